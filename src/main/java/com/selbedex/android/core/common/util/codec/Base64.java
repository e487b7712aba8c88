/*
 * Delegates to java.util.Base64; decoding uses the MIME decoder, so line breaks and other
 * characters outside the alphabet are skipped.
 */
package com.selbedex.android.core.common.util.codec;

/**
 * Standard Base64 without line breaks.
 */
public class Base64 {

    public static byte[] encodeBase64(byte[] binaryData) {
        return java.util.Base64.getEncoder().encode(binaryData);
    }

    public static byte[] decodeBase64(byte[] base64Data) {
        return java.util.Base64.getMimeDecoder().decode(base64Data);
    }
}
