/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lower-case hex digits.
 */
package com.belveren.module_base.utils.md5;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests.
 */
public class MD5Utils {

    /**
     * The 32-character lower-case hex MD5 of the UTF-8 bytes, e.g. "123456" gives
     * "e10adc3949ba59abbe56e057f20f883e".
     */
    public static String md5Decode32(String content) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking turns each signed byte into 0–255, so a byte of -1 prints as ff, and
                // %02x pads small values, so 10 prints as 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 is not available", e);
        }
    }
}
