/*
 * Hands out one lazily created OkHttpManager that prepares OkHttpClient builders trusting a
 * certificate loaded from assets, with 75-second connect, read and write timeouts. Each call
 * creates a new builder and returns it unbuilt, so the caller can add more settings before build.
 * Any failure is printed and logged, and the method then answers null.
 */
package com.selbedex.android.core.net;

import android.content.Context;
import android.util.Log;

import com.selbedex.android.core.data.CertificateEntry;
import com.selbedex.android.core.data.CertificateInfo;
import com.selbedex.android.core.net.util.NetworkUtils;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class OkHttpManager {

    private static OkHttpManager instance;

    private static final Object INSTANCE_LOCK = new Object();

    /**
     * The lock is taken only while instance is still null, and the second check stops two threads
     * that both saw null from each creating one.
     */
    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }

    public static final String CERT_ALIAS = "NCB";

    public final static int CONNECT_TIME_OUT = 75;
    public final static int WRITE_TIME_OUT = 75;
    public final static int READ_TIME_OUT = 75;

    public final static String TAG = "OkHttpManager";


    public OkHttpClient.Builder getOkHttpClientBuilderWithCerts(Context context, CertificateInfo certificateInfo) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        try {
            // 获取安全证书
            KeyStore localTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty store, so the only certificate it can hold is the asset
            // one added below.
            localTrustStore.load(null);

            CertificateEntry certificateEntry = NetworkUtils.getCertificatesFromAssets(context, certificateInfo);

            if (certificateEntry != null) {
                localTrustStore.setCertificateEntry(certificateEntry.getKey(), certificateEntry.getValue());
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            // The local store is used only when the certificate was found, which makes it the sole
            // trusted certificate; otherwise null selects the platform's default CAs.
            trustManagerFactory.init(certificateEntry != null ? localTrustStore : null);

            X509TrustManager trustManager = null;
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            // A missing X.509 trust manager becomes an exception, so the catch answers null
            // instead of returning a builder without TLS setup.
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }

            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());

            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);

            // No call timeout is set, so each of these phases may take up to 75 seconds.
            builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS);

            return builder;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
        }
        return null;
    }

}
