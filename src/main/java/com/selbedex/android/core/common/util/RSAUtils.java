/*
 * Encrypts text with an RSA public key and decrypts it with a private key, using PKCS#1 v1.5
 * padding and Base64-encoded keys. rsaEncrypt loads its key through getPublicKeyFromX509, encrypts
 * the plaintext bytes chunk by chunk and Base64-encodes the joined ciphertext. rsaDecrypt undoes
 * this through getPrivateKeyFromPKCS8 and fixed-size ciphertext slices. When charset is empty,
 * every byte and string conversion uses the platform default.
 */
package com.selbedex.android.core.common.util;

import com.selbedex.android.core.common.util.codec.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {
	/**
	 * PKCS#1 v1.5 padding takes 11 bytes, so a 1024-bit (128-byte) key can encrypt at most 117
	 * bytes at once.
	 */
	private static final int MAX_ENCRYPT_BLOCK = 117;
	/**
	 * Each ciphertext block is as long as the key modulus, so 256 bytes matches a 2048-bit key.
	 */
	private static final int MAX_DECRYPT_BLOCK = 256;
	
	/** 指定加密算法为RSA */
	public static final String SIGN_TYPE_RSA = "RSA";
	/** 加解密使用的转换方式 */
	public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
	
	public static String rsaEncrypt(String data,String key,String charset) throws Exception{
		// The key string must be the Base64 text of a DER X.509 public key.
		PublicKey publicKey = getPublicKeyFromX509(SIGN_TYPE_RSA, new ByteArrayInputStream(key.getBytes()));
		Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		byte[] bs;
		if(StringUtils.isEmpty(charset))
			bs = data.getBytes();
		else
			bs = data.getBytes(charset);
		int inputLen = bs.length;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int offSet = 0;
		byte[] cache;
		int i = 0;
		// 对数据分段加密
		while (inputLen - offSet > 0) {
			if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
				cache = cipher.doFinal(bs, offSet, MAX_ENCRYPT_BLOCK);
			} else {
				cache = cipher.doFinal(bs, offSet, inputLen - offSet);
			}
			out.write(cache, 0, cache.length);
			i++;
			offSet = i * MAX_ENCRYPT_BLOCK;
		}
		byte[] bts= Base64.encodeBase64(out.toByteArray());
		out.close();
		return StringUtils.isEmpty(charset) ? new String(bts) : new String(bts, charset);
	}
	
	public static String rsaDecrypt(String data,String key,String charset) throws Exception{
		// getPrivateKeyFromPKCS8 returns null only for a null stream or an empty algorithm, and
		// neither can happen here.
		PrivateKey privateKey = getPrivateKeyFromPKCS8(SIGN_TYPE_RSA, new ByteArrayInputStream(key.getBytes()));
		Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
		cipher.init(Cipher.DECRYPT_MODE, privateKey);
		byte[] bts;
		if(StringUtils.isEmpty(charset))
			bts= Base64.decodeBase64(data.getBytes());
		else
			bts= Base64.decodeBase64(data.getBytes(charset));
		int inputLen = bts.length;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int offSet = 0;
		byte[] cache;
		int i = 0;
		// 对数据分段解密
		while (inputLen - offSet > 0) {
			if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
				cache = cipher.doFinal(bts, offSet, MAX_DECRYPT_BLOCK);
			} else {
				cache = cipher.doFinal(bts, offSet, inputLen - offSet);
			}
			out.write(cache, 0, cache.length);
			i++;
			offSet = i * MAX_DECRYPT_BLOCK;
		}
		byte[] ret = out.toByteArray();
		out.close();
		return StringUtils.isEmpty(charset) ? new String(ret) : new String(ret, charset);
	}
	
	
	/**
	 * 从密钥输入流加载公钥
	 * @param keyAlgorithm 加密算法
	 * @param input 密钥输入流
	 * @return 公钥
	 * @throws Exception
	 */
	public static PublicKey getPublicKeyFromX509 (String keyAlgorithm, InputStream input) throws Exception {
		KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
		StringWriter writer = new StringWriter();
		StreamUtils.io(new InputStreamReader(input), writer);
		// The characters are turned back into bytes so that Base64 can decode them into the DER
		// bytes X509EncodedKeySpec expects.
		byte[] encodedKey = writer.toString().getBytes();
		encodedKey = Base64.decodeBase64(encodedKey);
		PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
		return pubKey;
	}

	/**
	 * 从密钥输入流加载私钥
	 * @param keyFactoryAlgorithm 加密算法
	 * @param input 密钥输入流
	 * @return 私钥，输入流为空或算法为空时返回null
	 * @throws Exception
	 */
	public static PrivateKey getPrivateKeyFromPKCS8(String keyFactoryAlgorithm,  InputStream input) throws Exception {
		// Unlike the public-key loader, this loader returns null for bad inputs instead of
		// throwing.
		if (input == null || StringUtils.isEmpty(keyFactoryAlgorithm)) {
			return null;
		}
		KeyFactory keyFactory = KeyFactory.getInstance(keyFactoryAlgorithm);
		// The decoded bytes must form a PKCS#8 private key.
		byte[] encodedKey = StreamUtils.readText(input).getBytes();
		encodedKey = Base64.decodeBase64(encodedKey);
		return keyFactory.generatePrivate(new PKCS8EncodedKeySpec(encodedKey));
	}
}
