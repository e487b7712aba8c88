/*
 * Decodes a byte array into another byte array, failing with DecoderException.
 */
package com.selbedex.android.core.common.util.codec;

public interface BinaryDecoder extends Decoder{
    public byte[] decode(byte[] source) throws DecoderException;
}
