/*
 * Encoding on Object values in general; BinaryEncoder narrows it to byte arrays.
 */
package com.selbedex.android.core.common.util.codec;

public interface Encoder {
  Object encode(Object pObject) throws EncoderException ;
}
