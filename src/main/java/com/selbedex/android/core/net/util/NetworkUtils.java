/*
 * Loads an X.509 certificate from the app's assets and pairs it with an alias in a
 * CertificateEntry. A null info or any failure while opening or parsing yields null, never an
 * exception.
 */
package com.selbedex.android.core.net.util;

import android.content.Context;
import android.util.Log;

import com.selbedex.android.core.data.CertificateEntry;
import com.selbedex.android.core.data.CertificateInfo;

import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

/**
 * 网络工具处理类
 */
public class NetworkUtils {
    private static final String TAG = "network-utils";

    /**
     * Throws so the utility class cannot be instantiated, even through reflection.
     */
    private NetworkUtils() {
        throw new AssertionError();
    }

    /**
     * 获取证书实体
     */
    public static CertificateEntry getCertificatesFromAssets(Context context, CertificateInfo certificateInfo) {
        if (certificateInfo == null) {
            return null;
        }
        CertificateFactory certificateFactory;
        try {
            certificateFactory = CertificateFactory.getInstance("X.509");
            // The asset path joins path and name with a slash, e.g. path "certs" and name "a.cer"
            // give "certs/a.cer".
            Certificate certificate = certificateFactory
                    .generateCertificate(context.getAssets().open(certificateInfo.getPath() + "/" + certificateInfo.getName()));
            Log.i(TAG, "cer name:" + certificateInfo.getPath() + "/" + certificateInfo.getName());
            return new CertificateEntry(certificateInfo.getAlias(), certificate);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
        }
        return null;
    }
}
