/*
 * Checked exception with a message for failures in Encoder and BinaryEncoder.
 */
package com.selbedex.android.core.common.util.codec;

public class EncoderException extends Exception {
	private static final long serialVersionUID = 6682085430997956474L;

public EncoderException(String pMessage){
    super(pMessage);
  }
}
