/*
 * Crypto and timestamp helper of the stub server that stands in for the app's REST backend.
 *
 * Written from the app's callers (LoginRepository.refreshToken / setPinCode,
 * MainRepository.createSignature, the TokenData.mp decryption in DispatchCallback2). The pieces
 * the tree lacks (com.bumptech.glide.d_2's time helpers, r1_2.h, crypto.AesKeys /
 * app.util.AesKeys) are pinned down here; the app side has to match them exactly:
 *
 *   T      the msgcntx_ts header. Europe/Budapest wall-clock time of the request, formatted
 *          "yyyy-MM-dd'T'HH:mm:ss" with no zone and no fraction, e.g. "2025-03-01T14:05:09"
 *          (d_2.k(Date()) = Date.toBudapestTime(), d_2.r(zdt) = formatIsoDateTime(zdt)).
 *   n(T)   epoch milliseconds of that same instant truncated to whole seconds, written as a
 *          decimal string, e.g. "1740834309000" (d_2.n(zdt) = toEpochMillisTruncated(zdt)).
 *          Because both come from one clock reading, the server recomputes n(T) from the header.
 *   hash   MD5 over the UTF-8 bytes of the text, as hex, upper case (r1_2.h(text) gives the hex,
 *          the callers upper-case it with Locale.ROOT). The server compares ignoring case.
 *            refresh body  refreshToken = hash("n(T);smsCode;loginId;msisdn")
 *            mp signature  mp           = hash("n(T);PIN;userId")
 *   key    AesKeys.createKey(s) and AesKeys.deriveKey(s) are the same function:
 *            new SecretKeySpec(SHA-256(UTF-8 bytes of s), "AES")   (a 256-bit AES key)
 *          with s = n(T) as a decimal string.
 *   AES    Base64 (java.util.Base64 basic encoder, padded) of
 *            IV (12 random bytes) || AES/GCM/NoPadding ciphertext || 16-byte tag (128-bit tag).
 *          The app encrypts the PIN this way in setPinCode (VerificationInfo.mp); the server
 *          encrypts the stored PIN the same way in TokenData.mp, keyed from the msgcntx_ts of the
 *          login/refresh request it answers.
 *
 * The header is wall-clock time without an offset, so in the autumn hour that occurs twice it
 * names two instants: the server tries each instant the zone rules allow.
 */
package stubs;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class StubCrypto {
    static final ZoneId BUDAPEST = ZoneId.of("Europe/Budapest");
    static final DateTimeFormatter TS_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int IV_BYTES = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    private StubCrypto() {
    }

    /** The msgcntx_ts text the app would send at this instant. */
    static String formatTimestamp(Instant instant) {
        return LocalDateTime.ofInstant(instant, BUDAPEST).format(TS_FORMAT);
    }

    /**
     * Every instant a msgcntx_ts value can stand for (one, or two in the repeated autumn hour),
     * already truncated to seconds. Empty when the text is not of the app's form, or names a
     * time that the spring-forward gap skips (no Budapest clock shows it).
     */
    static List<Instant> instantsOf(String header) {
        List<Instant> out = new ArrayList<>();
        if (header == null) {
            return out;
        }
        LocalDateTime local;
        try {
            local = LocalDateTime.parse(header.trim(), TS_FORMAT);
        } catch (DateTimeParseException e) {
            return out;
        }
        for (ZoneOffset offset : BUDAPEST.getRules().getValidOffsets(local)) {
            out.add(local.toInstant(offset));
        }
        return out;
    }

    /** n(T): epoch milliseconds truncated to whole seconds, as the key and hash text use it. */
    static String millisText(Instant instant) {
        return Long.toString(instant.truncatedTo(ChronoUnit.SECONDS).toEpochMilli());
    }

    /** Upper-case hex MD5 of the UTF-8 text. */
    static String md5Upper(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** hash("n(T);smsCode;loginId;msisdn"), the refreshToken body field. */
    static String refreshHash(Instant t, String smsCode, Object loginId, String msisdn) {
        return md5Upper(millisText(t) + ";" + smsCode + ";" + loginId + ";" + msisdn);
    }

    /** hash("n(T);PIN;userId"), the mp signature of purchase-like calls. */
    static String pinSignature(Instant t, String pin, String userId) {
        return md5Upper(millisText(t) + ";" + pin + ";" + userId);
    }

    /** True when some reading of the header gives this mp signature for the PIN and user. */
    static boolean checkPinSignature(String tsHeader, String mp, String pin, String userId) {
        if (mp == null || pin == null) {
            return false;
        }
        for (Instant t : instantsOf(tsHeader)) {
            if (pinSignature(t, pin, userId).equalsIgnoreCase(mp.trim())) {
                return true;
            }
        }
        return false;
    }

    /** AesKeys.createKey / deriveKey: SHA-256 of the key text, used as an AES-256 key. */
    static SecretKeySpec aesKey(String keyText) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(keyText.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(hash, "AES");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64(IV || ciphertext || tag) of the UTF-8 text, keyed from n(T). */
    static String encrypt(String plain, Instant t) {
        try {
            byte[] iv = new byte[IV_BYTES];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey(millisText(t)), new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(
                    ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or null when the payload is not Base64 or opens under no reading of T. */
    static String decrypt(String payload, List<Instant> candidates) {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(payload.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bytes.length < IV_BYTES + TAG_BITS / 8) {
            return null;
        }
        for (Instant t : candidates) {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, aesKey(millisText(t)), new GCMParameterSpec(TAG_BITS, bytes, 0, IV_BYTES));
                byte[] plain = cipher.doFinal(bytes, IV_BYTES, bytes.length - IV_BYTES);
                return new String(plain, StandardCharsets.UTF_8);
            } catch (GeneralSecurityException e) {
                // wrong key for this reading of the header: try the next
            }
        }
        return null;
    }

    /** A random string of decimal digits, e.g. an SMS code. */
    static String digits(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append((char) ('0' + RANDOM.nextInt(10)));
        }
        return sb.toString();
    }

    /** An opaque URL-safe token of the given number of random bytes. */
    static String opaqueToken(int bytes) {
        byte[] raw = new byte[bytes];
        RANDOM.nextBytes(raw);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
    }
}
