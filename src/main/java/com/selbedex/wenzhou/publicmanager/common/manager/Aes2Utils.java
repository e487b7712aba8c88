/*
 * AES-CBC encryption and decryption with PKCS7 padding, keyed by a string's raw bytes. Byte
 * methods return null on any failure. String methods wrap them in Base64 and fall back to a
 * default IV when none is passed. The static block must register the BouncyCastle provider before
 * any cipher is requested.
 */
package com.selbedex.wenzhou.publicmanager.common.manager;

import android.util.Base64;

import com.selbedex.android.core.common.util.LoggerUtils;
import com.selbedex.android.core.common.util.StringUtils;

import java.nio.charset.StandardCharsets;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class Aes2Utils {

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";
    /**
     * Fallback IV, used whenever the caller's IV is blank; CBC needs it to be exactly 16 bytes.
     */
    public static final String IV = "CDXjiHeBOU8MrhfF";

    private Aes2Utils() {}

    static {
        // Registers BouncyCastle only if a "BC" provider is absent, so repeated class loading
        // never adds a duplicate; without it PKCS7Padding may not resolve.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    public static byte[] aesEncrypt(String content, String keyStr, String sIV) {
        try {
            // The key comes from getBytes() in the platform charset and must come to 16, 24 or 32
            // bytes, or init throws and null is returned.
            SecretKeySpec secKey = new SecretKeySpec(keyStr.getBytes(), ALGORITHM);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // A blank or null IV falls back to the class IV; a non-blank one shorter or longer
            // than 16 bytes makes init fail.
            IvParameterSpec iv = new IvParameterSpec(StringUtils.isNotBlank(sIV) ? sIV.getBytes() : IV.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secKey, iv);
            return cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LoggerUtils.printException(e);
            return null;
        }
    }

    /**
     * Uses the default IV because the empty string counts as blank; failures give "" rather than
     * null.
     */
    public static String aesEncryptStr(String content, String keyStr) {
        byte[] aesEncrypt = aesEncrypt(content, keyStr, "");
        if (aesEncrypt != null) {
            // Base64.DEFAULT wraps lines and adds a trailing newline, so the text is not a
            // single-line token.
            return Base64.encodeToString(aesEncrypt, Base64.DEFAULT);
        }
        return "";
    }

    public static String aesEncryptStr(String content, String keyStr, String sIV) {
        byte[] aesEncrypt = aesEncrypt(content, keyStr, sIV);
        if (aesEncrypt != null) {
            return Base64.encodeToString(aesEncrypt, Base64.DEFAULT);
        }
        return "";
    }

    /**
     * Decrypt counterpart of the two-argument encrypt, using the default IV.
     */
    public static String aesDecodeStr(String contentStr, String keyStr) {
        // The decode sits outside any try, so malformed Base64 throws instead of reaching the
        // fallback.
        byte[] byteMi = Base64.decode(contentStr, Base64.DEFAULT);
        byte[] aesDecrypt = aesDecode(byteMi, keyStr, "");
        if (aesDecrypt != null) {
            return new String(aesDecrypt, StandardCharsets.UTF_8);
        }
        // On decryption failure the input ciphertext is returned unchanged, so callers cannot tell
        // failure from success by the type alone.
        return contentStr;
    }

    public static String aesDecodeStr(String contentStr, String keyStr, String sIV) {
        byte[] byteMi = Base64.decode(contentStr, Base64.DEFAULT);
        byte[] aesDecrypt = aesDecode(byteMi, keyStr, sIV);
        if (aesDecrypt != null) {
            return new String(aesDecrypt, StandardCharsets.UTF_8);
        }
        return contentStr;
    }

    /**
     * Mirrors aesEncrypt; a wrong key or IV usually ends in a padding error, which is logged
     * before null is returned.
     */
    public static byte[] aesDecode(byte[] content, String keyStr, String sIV) {
        try {
            //获得密钥
            SecretKeySpec key = new SecretKeySpec(keyStr.getBytes(), ALGORITHM);
            // The IV is read as UTF-8 here, while the key uses the platform default charset.
            IvParameterSpec iv = StringUtils.isNotBlank(sIV) ? new IvParameterSpec(sIV.getBytes(StandardCharsets.UTF_8)) : new IvParameterSpec(
                    IV.getBytes(StandardCharsets.UTF_8));
            //根据密钥，对Cipher对象进行初始化，DECRYPT_MODE表示解密模式
            Cipher cipher = Cipher.getInstance(Aes2Utils.TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            return cipher.doFinal(content);
        } catch (Exception e) {
            LoggerUtils.printException(e);
            return null;
        }
    }

}
