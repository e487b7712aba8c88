/*
 * Web-page counterpart built on BaseWebActivity. It locates the ViewBinding class given as the
 * single type argument somewhere in the class hierarchy, inflates it through its static
 * inflate(LayoutInflater) and sets its root as the content view. initContentView does the search
 * first and the inflation second. If no class is found, the base initContentView is used.
 */
package com.selbedex.android.core.ui.activity;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selbedex.android.core.common.util.LoggerUtils;
import com.selbedex.android.core.framework.ActivityBiz;
import com.selbedex.android.core.ui.activity.base.BaseWebActivity;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 支持ViewBinding 的封装类 web
 **/
public abstract class ViewBindingWebActivity<VB extends ViewBinding> extends BaseWebActivity implements ActivityBiz {

    protected VB mBinding;
    private Class<VB> dbClass;

    @Override
    public void initContentView() {
        invokeViewBinding();
        if (dbClass != null) {
            try {
                Method method = dbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                // Lifts access checks so a non-public inflate can still be invoked; the receiver
                // is null because the method is static.
                method.setAccessible(true);
                mBinding = (VB) method.invoke(null, LayoutInflater.from(this));
                setContentView(mBinding.getRoot());
            } catch (Exception e) {
                // Any reflection or inflation failure is logged and falls back to the default
                // layout.
                LoggerUtils.printException(e);
                super.initContentView();
            }
        } else {
            super.initContentView();
        }
    }


    /**
     * 获取范型，解析范型类
     */
    private void invokeViewBinding() {
        // Starts at the runtime class and moves up; Object has no generic superclass, hence the
        // null skip.
        for (Class clazz = getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            Type type = clazz.getGenericSuperclass();
            if (type == null) {
                continue;
            }
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                // Requires exactly one type argument, a class whose directly declared interfaces
                // include ViewBinding; e.g. WebPage extends
                // ViewBindingWebActivity<ActivityWebBinding> matches on the first step.
                if (types.length == 1) {
                    Type first = types[0];
                    if (first instanceof Class) {
                        Class[] interfaceClazz = ((Class) first).getInterfaces();
                        for (Class parent : interfaceClazz) {
                            if (parent == ViewBinding.class) {
                                dbClass = (Class<VB>) types[0];
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

}
