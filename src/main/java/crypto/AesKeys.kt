package crypto

import java.security.MessageDigest
import javax.crypto.spec.SecretKeySpec

object AesKeys {
    /**
     * An AES-256 key made from the SHA-256 digest of the text's UTF-8 bytes, so the same text
     * always gives the same key.
     */
    @JvmStatic
    fun createKey(text: String): SecretKeySpec =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)), "AES")
}
