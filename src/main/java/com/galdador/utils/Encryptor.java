/*
 * Hashes a string with MD5 over its UTF-8 bytes and returns the 16-byte digest as 32 uppercase hex
 * characters; null is hashed as the empty string.
 */
package com.galdador.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码加密：MD5（UTF-8），32位大写十六进制。
 * 结果固定不变，服务端保存和校验的都是这个值。
 */
public class Encryptor {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private Encryptor() {
    }

    public static String encrypt(String plain) {
        if (plain == null) {
            plain = "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(plain.getBytes("UTF-8"));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The 0x0F mask after the shift drops the sign bits that >> copies in from a
                // negative byte, keeping the index in 0..15.
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0F];
                out[i * 2 + 1] = HEX[digest[i] & 0x0F];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // MD5和UTF-8在所有平台上都有
            throw new IllegalStateException(e);
        }
    }
}
