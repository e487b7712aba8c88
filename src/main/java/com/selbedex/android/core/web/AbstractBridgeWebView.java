/*
 * Exposes the view itself to page script as a JavaScript interface, receives JSON messages through
 * nativeBridgeMethod and routes each one by its "service.method" callback name to a class found by
 * reflection. Names registered in the static set go to the fixed local service package, all others
 * to the package the subclass supplies. The class is built with the context and this view, and its
 * public one-String method gets the raw data. Failures are sent back through callbackJsSDK, which
 * calls the page's receiveMessage function on the main thread.
 */
package com.selbedex.android.core.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.selbedex.android.core.R;
import com.selbedex.android.core.common.util.LoggerUtils;
import com.selbedex.android.core.web.data.BridgeResponse;
import com.selbedex.android.core.web.service.Device;
import com.selbedex.android.core.web.service.Navigation;
import com.selbedex.android.core.web.service.Notification;
import com.selbedex.android.core.web.service.Telephone;
import com.selbedex.android.core.web.service.Util;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView 的扩展点
 * 监听CityOS响应的Bridge 事件
 */
@SuppressWarnings({"unused"})
public abstract class AbstractBridgeWebView extends WebView implements JsBridgeScheme {

    // A valid callback name splits into exactly two parts, e.g. "service.method"; "a.b.c" or "a"
    // are rejected.
    private static final int CALLBACK_NAME_LENGTH = 2;

    private static final String FIELD_CALLBACK_NAME = "callbackName";
    private static final String FIELD_DATA = "data";
    // The JSON reply is inserted verbatim as the call's argument, not quoted.
    private static final String JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:%s.receiveMessage(%s);";

    /**
     * 本地已支持的 JS Service 方法映射
     */
    private static final Set<String> serviceSet;

    static {
        // Filled once at class load by each service's inject call, before any view exists.
        serviceSet = new HashSet<>();
        Util.Companion.inject(serviceSet);
        Device.Companion.inject(serviceSet);
        Navigation.Companion.inject(serviceSet);
        Notification.Companion.inject(serviceSet);
        Telephone.Companion.inject(serviceSet);
    }

    public AbstractBridgeWebView(Context context) {
        super(context);
        // The suffix is read here, during construction, so a subclass must return it without
        // relying on its own instance fields.
        initJsBridge();
    }

    public AbstractBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initJsBridge();
    }

    public AbstractBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initJsBridge();
    }

    // Invoked from page script on a non-main thread; if the JSON cannot be parsed or either field
    // is missing, the exception is printed and nothing is sent back.
    @JavascriptInterface
    public void nativeBridgeMethod(String data) {
        try {
            JSONObject dataJson = new JSONObject(data);
            String callbackName = dataJson.getString(FIELD_CALLBACK_NAME);
            String dataRealResp = dataJson.getString(FIELD_DATA);
            Log.e("bridge_dev", "callbackName:\n\t" + callbackName + "\n" + "data:\t" + dataRealResp);
            dispatchBridgeEvent(callbackName, dataRealResp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把事件分发处理
     *
     * @param callbackName
     * @param data
     */
    public void dispatchBridgeEvent(String callbackName, String data) {
        // Trailing empty parts are dropped, so "a.b." still gives two fields, while ".b" gives ""
        // and "b".
        String[] fields = callbackName.split("\\.");
        if(fields.length != CALLBACK_NAME_LENGTH) {
            if(getContext() != null) {
                callbackJsSDK(BridgeResponse.failure(callbackName, getContext().getString(R.string.core_param_error)));
            }
        } else {
            // 本地已支持的交给本地处理，否则交给自定义处理
            if (serviceSet.contains(callbackName)) {
                // Only an exact, case-sensitive match with a registered name takes the local path.
                LocalHandleBridgeEvent(fields, data);
            } else {
                customHandleBridgeEvent(fields, data);
            }
        }
    }

    // Any failure, such as a missing class, constructor or method, or an exception thrown inside
    // the method, is caught and answered with a failure for "service.method".
    public void customHandleBridgeEvent(String[] fields, String data) {
        Log.e("bridge_dev", "自定义处理Bridge事件," + Arrays.toString(fields) + "," + data);
        //反射调用class 的方法，传入 data 字符串
        try {
            String pkg = getCustomJsBridgePackage();
            // Only the first letter is upper-cased, so "device" becomes "Device"; an empty first
            // part throws here and ends in the failure reply.
            String className = Character.toUpperCase(fields[0].charAt(0)) + fields[0].substring(1);
            String methodName = fields[1];
            String classPath = pkg.concat(".").concat(className);
            Class<?> clazz =  Class.forName(classPath);
            Method declaredMethod = clazz.getMethod(methodName, String.class);
            // The class needs a public constructor taking a Context and this view; a fresh
            // instance is built for every message.
            Object object = clazz.getConstructor(Context.class, AbstractBridgeWebView.class).newInstance(getContext(), this);
            Log.e("bridge_dev", classPath +","+ methodName + ","+ data);
            declaredMethod.invoke(object, data);
        } catch (Exception e) {
            Log.e("bridge_dev", "异常" +e.getMessage());
            e.printStackTrace();
            callbackJsSDK(BridgeResponse.failure(fields[0] + "." + fields[1], getContext().getString(R.string.core_param_error)));
        }
    }

    /**
     * 本地默认实现的 Class
     *
     * @param fields
     */
    public void LocalHandleBridgeEvent(String[] fields, String data) {
        // Reached only for registered names, so class and method are looked up in the fixed local
        // package.
        Log.e("bridge_dev", "本地处理Bridge事件," + Arrays.toString(fields) + "," + data);
        // 包路径 + 类名 + 类方法
        try {
            String pkg = getLocalJsBridgePackage();
            String className = Character.toUpperCase(fields[0].charAt(0)) + fields[0].substring(1);
            String methodName = fields[1];
            String classPath = pkg.concat(".").concat(className);
            Class<?> clazz =  Class.forName(classPath);
            Method declaredMethod = clazz.getMethod(methodName, String.class);
            Object object = clazz.getConstructor(Context.class, AbstractBridgeWebView.class).newInstance(getContext(), this);
            Log.e("bridge_dev", classPath +","+ methodName + ","+ data);
            declaredMethod.invoke(object, data);
        } catch (Exception e) {
            Log.e("bridge_dev", ""+ e.getMessage());
            e.printStackTrace();
            callbackJsSDK(BridgeResponse.failure(fields[0] + "." + fields[1], getContext().getString(R.string.core_param_error)));
        }
    }

    // A suffix of "App" gives "SelbeDex_App", the global name page script uses to reach
    // nativeBridgeMethod.
    public final String getJsBridgeSchemeName() {
        return "SelbeDex_" + jsBridgeSchemeSuffixName();
    }

    public void callbackJsSDK(String jsonResp) {
        // Null or empty replies are dropped without calling the page.
        if(null == jsonResp || jsonResp.length() == 0) {
            return;
        }
        final String callJS = String.format(JS_HANDLE_MESSAGE_FROM_JAVA, jsBridgeCallbackName(), jsonResp);
        LoggerUtils.e(callJS);
        // WebView calls must run on the main thread; bridge messages arrive on another thread, so
        // those replies are posted.
        if(Looper.getMainLooper().getThread() == Thread.currentThread()) {
            this.evaluateJavascript(callJS, null);
        } else {
            this.post(() -> evaluateJavascript(callJS, null));
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initJsBridge() {
        // Only methods marked @JavascriptInterface, here nativeBridgeMethod, are callable from
        // script.
        this.addJavascriptInterface(this, getJsBridgeSchemeName());
    }

    public final String getLocalJsBridgePackage() {
        return "com.selbedex.android.core.web.service";
    }


    /**
     * 向集合中注册本地支持的服务方法名
     */
    public interface InjectService {
        /**
         * Adds the "service.method" names a service handles to the given set.
         */
        void inject(Set<String> set);
    }

}
