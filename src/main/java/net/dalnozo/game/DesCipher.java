/*
 * Decrypts Base64 text with one shared DES key. getInstance builds the key once, decryptBytes
 * decodes the Base64 and runs a DES decrypt, and decrypt turns the bytes into a UTF-8 string.
 * Errors are printed rather than thrown, so callers get null on any failure.
 */
package net.dalnozo.game;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import com.badlogic.gdx.utils.Base64Coder;

public final class DesCipher {
	
	private static DesCipher instance;

	private DesCipher(String key) {
		try {
			// Key setup failures are only printed and leave secretKey null, so every later decrypt
			// returns null.
			keySpec = new DESKeySpec(key.getBytes("UTF8"));
			keyFactory = SecretKeyFactory.getInstance("DES");
			secretKey = keyFactory.generateSecret(keySpec);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the key from the first call is used; later calls return the same instance whatever key
	 * they pass.
	 */
	public static DesCipher getInstance(String key) {
		if (instance == null) {
			instance = new DesCipher(key);
		}
		return instance;
	}

	private DESKeySpec keySpec;
	private SecretKeyFactory keyFactory;
	private SecretKey secretKey;
	
	private byte[] decryptBytes(String enc) {
		byte[] result = null;
		try {
			byte[] encBytes = Base64Coder.decode(enc);
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			result = cipher.doFinal(encBytes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public String decrypt(String enc) {
		String result = null;
		try {
			// A null from decryptBytes makes the String constructor throw, and the catch turns
			// that into a null result.
			result = new String(decryptBytes(enc), "UTF8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
}
