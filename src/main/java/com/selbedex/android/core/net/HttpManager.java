/*
 * Wraps one OkHttpClient built by an init method, with 5-second call and connect limits, 30-second
 * read and write limits, and an optional certificate loaded from assets plus optional
 * interceptors. enqueue sends a request on OkHttp's dispatcher. It turns a successful body into
 * the callback's generic type T: raw text for String, a fastjson JSONObject, or otherwise an
 * object from the JSON service. Network errors, error statuses, empty bodies and parse errors go
 * to onCallFailure. execute is the blocking variant and returns the raw Response. getInstance
 * returns null until an init runs.
 */
package com.selbedex.android.core.net;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.selbedex.android.core.common.exception.HttpDataBeNullException;
import com.selbedex.android.core.common.exception.ResponseBodyNullException;
import com.selbedex.android.core.common.exception.ServerException;
import com.selbedex.android.core.common.util.LoggerUtils;
import com.selbedex.android.core.data.CertificateEntry;
import com.selbedex.android.core.data.CertificateInfo;
import com.selbedex.android.core.net.framework.HTTPServer;
import com.selbedex.android.core.net.framework.HttpCallback;
import com.selbedex.android.core.net.util.NetworkUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpManager implements HTTPServer {
    /**
     * callTimeout bounds the whole call, from connecting to reading the last byte. With 5 seconds
     * here, a response that takes 10 seconds fails even though READ_TIMEOUT allows 30 seconds
     * between reads.
     */
    private static final long CALL_TIMEOUT = 5L;
    private static final long CONNECT_TIMEOUT = 5L;
    private static final long READ_TIMEOUT = 30L;
    private static final long WRITE_TIMEOUT = 30L;

    private final OkHttpClient mOkHttpClient;
    private final JsonService mJsonService;
    private static HttpManager sHttpManager;

    private HttpManager(Application application, List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        // With no application, no certificate is loaded, so the trust manager uses the platform's
        // default CAs and the socket factory set below keeps ordinary certificate checking.
        X509TrustManager trustManager = createTrustManager(null, null);
        SSLSocketFactory sslSocketFactory = createSSLSocketFactory(trustManager);
        // A null factory means the trust setup failed, and OkHttp's own default TLS setup is then
        // kept.
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        // A null or empty list adds nothing; interceptors run in list order.
        if (interceptors != null && !interceptors.isEmpty()) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        mOkHttpClient = builder.build();
        mJsonService = GsonServer.INSTANCE;
    }

    private HttpManager(Application application, CertificateInfo certificateInfo) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);

        // When the asset certificate loads, only that certificate is trusted; when loading fails,
        // trust falls back to the platform defaults.
        X509TrustManager trustManager = createTrustManager(application, certificateInfo);
        SSLSocketFactory sslSocketFactory = createSSLSocketFactory(trustManager);

        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        mOkHttpClient = builder.build();
        mJsonService = GsonServer.INSTANCE;
    }

    private HttpManager(Application application, CertificateInfo certificateInfo, List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        // Unlike the interceptor-only constructor, this loop needs a non-null list.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        X509TrustManager trustManager = createTrustManager(application, certificateInfo);
        SSLSocketFactory sslSocketFactory = createSSLSocketFactory(trustManager);

        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        mOkHttpClient = builder.build();
        mJsonService = GsonServer.INSTANCE;
    }

    /**
     * Each init replaces the shared instance and its client, and a caller that kept the old
     * instance keeps using the old client.
     */
    public static void init(Application application, List<Interceptor> interceptors) {
        sHttpManager = new HttpManager(application, interceptors);
    }

    public static void init(Application application, CertificateInfo certificateInfo) {
        sHttpManager =new HttpManager(application, certificateInfo);
    }

    public static void init(Application application, CertificateInfo certificateInfo, List<Interceptor> interceptors) {
        sHttpManager =new HttpManager(application, certificateInfo, interceptors);
    }

    
    public static HttpManager getInstance() {
        return sHttpManager;
    }
    
    @Override
    public <T> void enqueue(Request request, final HttpCallback<T> httpCallback) {
        // Both callback methods run on OkHttp's dispatcher thread, not the caller's thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                httpCallback.onCallFailure(e);
            }
    
            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (body == null) {
                    httpCallback.onCallFailure(new ResponseBodyNullException());
                    return;
                }
                // An error status is a failure, whatever its body says.
                if (!response.isSuccessful()) {
                    body.close();
                    httpCallback.onCallFailure(new ServerException("HTTP " + response.code()));
                    return;
                }
                try {
                    Type resultType;
                    // The target type comes from the callback's class. With exactly one declared
                    // interface, it is that interface's first type argument; otherwise it is the
                    // direct superclass's. For a callback class whose single interface is declared
                    // as HttpCallback<User>, resultType is HttpCallback<User> and type below is
                    // User. A class with no type argument there gets an IllegalArgumentException,
                    // which is reported through onCallFailure.
                    Type[] interfaces = httpCallback.getClass().getInterfaces();
                    //只实现了一个接口时取泛型接口，否则取泛型父类
                    if (interfaces.length == 1) {
                        resultType = httpCallback.getClass().getGenericInterfaces()[0];
                    } else{
                        resultType = httpCallback.getClass().getGenericSuperclass();
                    }

                    if (!(resultType instanceof ParameterizedType)) {
                        throw new IllegalArgumentException("泛型参数错误");
                    }
                    Type type = ((ParameterizedType) resultType).getActualTypeArguments()[0]; // <T>类型
                    
                    // string() reads the whole body into memory and can be called only once, and
                    // the full text is logged at error level before any check.
                    String jsonString = body.string();
                    LoggerUtils.e("HttpManager->" +jsonString);
                    if (TextUtils.isEmpty(jsonString)) {
                        httpCallback.onCallFailure(new ResponseBodyNullException());
                        return;
                    }
                    // Only the exact String class takes this branch, and the text is passed on
                    // unparsed.
                    if (type == String.class) {
                        httpCallback.onCallSuccess((T) jsonString);
                    } else {
                        if (type == JSONObject.class) {
                            // Malformed JSON makes parseObject throw, and the catch below turns
                            // that into onCallFailure.
                            JSONObject jsonObject = JSONObject.parseObject(jsonString);
                            httpCallback.onCallSuccess((T) jsonObject);
                        } else {
                            // The JSON service answers null when the body does not parse as
                            // the type, which is a failure of the call.
                            T resEntity = mJsonService.fromJson(jsonString, type);
                            if (resEntity == null) {
                                throw new HttpDataBeNullException();
                            }
                            httpCallback.onCallSuccess(resEntity);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    httpCallback.onCallFailure(e);
                } finally {
                    // Closing frees the connection for reuse, and it runs on every path that
                    // enters the try, including the early return for an empty body.
                    body.close();
                }
            }
        });
    }
    
    @Override
    public Response execute(Request request) {
        Call call = mOkHttpClient.newCall(request);
        Response response = null;
        try {
            response = call.execute();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return response;
    }

    /**
     * 无证书访问
     */
    private SSLSocketFactory createSSLSocketFactory() {
        return createSSLSocketFactory(createTrustManager(null, null));
    }

    /**
     * Builds a factory that trusts the asset certificate described by certificateInfo, or the
     * default CAs if it cannot be loaded, and answers null if the TLS setup fails.
     */
    public SSLSocketFactory createSSLSocketFactory(Application application, CertificateInfo certificateInfo) {
        return createSSLSocketFactory(createTrustManager(application, certificateInfo));
    }

    /**
     * Answers null when any part of the trust setup fails. A certificate that fails to load is
     * only printed and does not stop the method.
     */
    private static X509TrustManager createTrustManager(Application application, CertificateInfo certificateInfo) {
        try {
            // 获取安全证书
            KeyStore localTrustStore = null;
            if (application != null) {
                try {
                    CertificateEntry certificateEntry = NetworkUtils.getCertificatesFromAssets(application, certificateInfo);
                    if (certificateEntry != null) {
                        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                        // load(null, null) creates an empty store, so after setCertificateEntry it
                        // holds exactly one certificate, with the entry's key as its alias.
                        keyStore.load(null, null);
                        keyStore.setCertificateEntry(certificateEntry.getKey(), certificateEntry.getValue());
                        localTrustStore = keyStore;
                    }
                } catch (CertificateException | IOException | NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            // 为证书授权
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null store makes the factory use the platform's default trust store.
            trustManagerFactory.init(localTrustStore);
            return chooseTrustManager(trustManagerFactory.getTrustManagers());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static SSLSocketFactory createSSLSocketFactory(X509TrustManager trustManager) {
        if (trustManager == null) {
            return null;
        }
        try {
            // 创建使用证书的TLS链接参数
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so the client presents no certificate of its own.
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first X.509 trust manager in factory order, or null when there is none.
     */
    private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

}
