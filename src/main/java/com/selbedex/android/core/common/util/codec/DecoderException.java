/*
 * Checked exception with a message for failures in Decoder and BinaryDecoder.
 */
package com.selbedex.android.core.common.util.codec;

public class DecoderException extends Exception{
	private static final long serialVersionUID = 5058182988396232836L;

public DecoderException(String pMessage){
    super(pMessage);
  }
}
