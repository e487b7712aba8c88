/*
 * Holds one app-wide Retrofit setup: a static init call builds the instance, and getInstance hands
 * it out afterwards, throwing until init has run. Each constructor builds one OkHttpClient with
 * 15-second timeouts and the given interceptors, then a default Retrofit on it using Gson
 * conversion and RxJava3 call adapters. The certificate variant also loads a certificate from
 * assets into a keystore and, when both a socket factory and an X509 trust manager come out of it,
 * makes the client trust through that keystore. Retrofit instances for other base URLs are derived
 * from the default one on demand and cached, so all share the same client.
 */
package com.selbedex.android.core.net;

import android.app.Application;

import com.selbedex.android.core.data.CertificateEntry;
import com.selbedex.android.core.data.CertificateInfo;
import com.selbedex.android.core.net.util.NetworkUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit实例创建管理类
 *
 */
public class RetrofitManager {

    /**
     * Replaced by every init call, so a second init drops the earlier client and its cached
     * Retrofit instances.
     */
    private static RetrofitManager retrofitManager;
    private Retrofit defaultRetrofit;
    /**
     * Shared by every Retrofit built here and by requestSpecialHttp, so interceptors, timeouts and
     * TLS settings apply to all of them.
     */
    private OkHttpClient mOkHttpClient;
    private HashMap<String, Retrofit> mRetrofitMap = new HashMap<>();

    private static final long READ_TIMEOUT = 15;
    private static final long WRITE_TIMEOUT = 15;
    private static final long CONNECT_TIMEOUT = 15;

    private RetrofitManager(Application application, CertificateInfo certificateInfo, List<Interceptor> mInterceptor, String baseUrl) {

        //https trusts the certificate provided in assets
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);

        // Interceptors are added in list order, which is the order OkHttp runs them; a null or
        // empty list adds none.
        if (mInterceptor != null && !mInterceptor.isEmpty()) {
            for (Interceptor interceptor : mInterceptor) {
                okHttpClient.addInterceptor(interceptor);
            }
        }

        // Either factory returns null on failure; the override is then skipped and OkHttp keeps
        // its platform default trust instead of construction failing.
        SSLSocketFactory socketFactory = createSSLSocketFactory(application, certificateInfo);
        // Loads the asset certificate again into a fresh keystore rather than reusing the one
        // behind the socket factory.
        X509TrustManager trustManager = createTrustManager(application, certificateInfo);
        if (socketFactory != null && trustManager != null) {
            okHttpClient.sslSocketFactory(socketFactory, trustManager);
        }
        mOkHttpClient = okHttpClient.build();

        // Retrofit throws if the base URL path does not end in '/', so a malformed baseUrl fails
        // here during init.
        defaultRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonServer.INSTANCE.getGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

        // Seeds the cache so createServerApi with the init URL returns services from this same
        // instance.
        mRetrofitMap.put(baseUrl, defaultRetrofit);
    }


    private RetrofitManager(List<Interceptor> mInterceptor, String baseUrl) {

        //https uses the platform default trust
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);

        if (mInterceptor != null && !mInterceptor.isEmpty()) {
            for (Interceptor interceptor : mInterceptor) {
                okHttpClient.addInterceptor(interceptor);
            }
        }

        mOkHttpClient = okHttpClient.build();

        defaultRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonServer.INSTANCE.getGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

        mRetrofitMap.put(baseUrl, defaultRetrofit);
    }

    /**
     * Calling either overload again replaces the singleton; services created earlier keep the old
     * client.
     */
    public static void init(List<Interceptor> mInterceptor, String baseUrl) {
        retrofitManager = new RetrofitManager(mInterceptor, baseUrl);
    }

    public static void init(Application application, CertificateInfo certificateInfo, List<Interceptor> mInterceptor, String baseUrl) {
        retrofitManager = new RetrofitManager(application, certificateInfo, mInterceptor, baseUrl);
    }

    public static RetrofitManager getInstance() {
        if (retrofitManager == null) {
            throw new RuntimeException("RetrofitManager must be init before user");
        } else {
            return retrofitManager;
        }
    }

    //多baseUrl情况下，新建
    public synchronized <T> T createServerApi(Class<T> api, String baseUrl) {
        // A null base URL falls back to the default Retrofit, while an empty one is rejected with
        // a NullPointerException.
        if (baseUrl == null) {
            return createServerApi(api);
        }
        if (baseUrl.isEmpty()) {
            throw new NullPointerException(" host can't be null or empty !");
        }
        Retrofit retrofit;
        // The map is a plain HashMap, so this method is synchronized for concurrent calls with new
        // base URLs.
        if (mRetrofitMap.containsKey(baseUrl)) {
            retrofit = mRetrofitMap.get(baseUrl);
        } else {
            // newBuilder keeps the default's client, converter and call adapter and swaps only the
            // base URL, so the new instance shares mOkHttpClient.
            retrofit = defaultRetrofit.newBuilder().baseUrl(baseUrl).build();
            mRetrofitMap.put(baseUrl, retrofit);
        }

        // Only the Retrofit instance is cached; each call still builds a new service proxy.
        return retrofit.create(api);
    }

    //数据衔接使用
    public <T> T createServerApi(Class<T> api) {
        return defaultRetrofit.create(api);
    }

    // uses the platform default trust managers
    private SSLSocketFactory createSSLSocketFactory() {

        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ssfFactory;
    }

    /**
     * 获取OkHttpClient
     *
     * @return OkHttpClient
     */
    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * The call runs with blocking execute() on whichever thread subscribes, so callers need a
     * background scheduler; an IOException reaches onError.
     */
    public Observable<String> requestSpecialHttp(Request request) {
        return Observable.just(request).map(req -> {
            Response response = mOkHttpClient.newCall(req).execute();
            // A null body makes requireNonNull throw, which RxJava delivers as onError; string()
            // reads the whole body into memory.
            return Objects.requireNonNull(response.body()).string();
        });
    }

    /**
     * Returns null if any step fails, including the "AndroidOpenSSL" provider being unavailable;
     * the exception is only printed.
     */
    public SSLSocketFactory createSSLSocketFactory(Application application, CertificateInfo certificateInfo) {

        SSLSocketFactory ssfFactory = null;
        try {
            // Trust managers backed by the keystore holding the asset certificate
            TrustManager[] trustManagers = createTrustManagers(application, certificateInfo);

            // We want TLS
            SSLContext sc = SSLContext.getInstance("TLS", "AndroidOpenSSL");
            // Null key managers mean no client certificate is offered; null randomness lets the
            // context use its default source.
            sc.init(null, trustManagers, null);
            ssfFactory = sc.getSocketFactory();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return ssfFactory;
    }

    /**
     * Returns null on a GeneralSecurityException or when no X509 trust manager comes back, which
     * makes the constructor keep default trust.
     */
    private static X509TrustManager createTrustManager(Application application, CertificateInfo certificateInfo) {
        try {
            return chooseTrustManager(createTrustManagers(application, certificateInfo));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Starts from an empty keystore of the platform default type and adds at most the one asset
     * certificate; load errors are printed and swallowed, so the factory may then be built from an
     * empty keystore.
     */
    private static TrustManager[] createTrustManagers(Application application, CertificateInfo certificateInfo) throws GeneralSecurityException {
        KeyStore clientKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try {
            // A null stream initialises an empty keystore; without it setCertificateEntry would
            // throw because the keystore is not loaded.
            clientKeyStore.load(null, null);
            CertificateEntry certificateEntry = NetworkUtils.getCertificatesFromAssets(application, certificateInfo);
            // A null entry leaves the keystore empty without raising an error.
            if (certificateEntry != null) {
                clientKeyStore.setCertificateEntry(certificateEntry.getKey(), certificateEntry.getValue());
            }
        } catch (CertificateException | IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        TrustManagerFactory trustFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Trust anchors now come only from this keystore instead of the system's CAs.
        trustFactory.init(clientKeyStore);
        return trustFactory.getTrustManagers();
    }

    /**
     * Takes the first X509TrustManager in array order, or null when there is none.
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
