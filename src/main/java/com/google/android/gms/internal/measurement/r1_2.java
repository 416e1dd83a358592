package com.google.android.gms.internal.measurement;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's helper that the shrinker merged into this class: h is the MD5 digest of a text's UTF-8
 * bytes in lowercase hex, or null where the platform has no MD5.
 */
public final class r1_2 {
    private r1_2() {
    }

    public static String h(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
