/*
 * Decrypts a byte array with RSA, PKCS#1 v1.5 padding and the given key. It returns null and
 * prints the stack trace if any step fails, and since decrypt is static it needs no instance.
 */
package net.dalnozo.game;

import java.security.Key;

import javax.crypto.Cipher;

public final class RsaDecryptor {
	private static RsaDecryptor	instance;

	private RsaDecryptor() {
	}

	public static RsaDecryptor getInstance(){
		if(instance == null){
			instance = new RsaDecryptor();
		}
		return instance;
	}

	public static byte[] decrypt(byte[] data, Key key){
		byte[] res = null;
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, key);
			res = cipher.doFinal(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

}
