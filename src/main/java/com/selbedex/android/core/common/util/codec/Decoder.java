/*
 * Decoding on Object values in general; BinaryDecoder narrows it to byte arrays.
 */
package com.selbedex.android.core.common.util.codec;

public interface Decoder {
  Object decode(Object pObject) throws DecoderException ;
}
