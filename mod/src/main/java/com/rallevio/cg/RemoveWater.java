package com.rallevio.cg;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * The watermark's activation key: the SHA-256 digest of a player's name followed by the secret,
 * in hex. A key is valid only for the name it was made for.
 */
public class RemoveWater {
	public static String generateActivationKey(String name, String secret) throws NoSuchAlgorithmException {
		return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((name + secret).getBytes(StandardCharsets.UTF_8)));
	}

	public static boolean checkActivationKey(String name, String secret, String key) throws NoSuchAlgorithmException {
		return generateActivationKey(name, secret).equals(key);
	}
}
