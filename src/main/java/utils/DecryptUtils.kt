package utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The server sends media URLs as Base64 of AES/CBC/PKCS5Padding under the app's key, with the
 * response's iv.
 */
object DecryptUtils {
    private const val KEY = "ttdance-video-16"

    /** The plain text; "" for no text. */
    fun decrypt(text: String?, iv: String?): String {
        if (text.isNullOrEmpty() || iv == null) return ""
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        return String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)))
    }
}
