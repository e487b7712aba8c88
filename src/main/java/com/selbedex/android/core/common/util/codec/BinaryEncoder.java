/*
 * Encodes a byte array into another byte array, failing with EncoderException.
 */
package com.selbedex.android.core.common.util.codec;

public interface BinaryEncoder extends Encoder {
  public byte[] encode(byte[] source) throws EncoderException;
}
