/*
 * Generates an HMAC-SHA256 secret key inside the Android Keystore under a caller-given alias. The
 * key can be used only for signing with SHA-256 digests.
 */
package com.pelvonex.authenticationCommon.data.keyGenerator

import javax.inject.Inject
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class FingerprintKeyGenerator @Inject constructor() : IFingerprintKeyGenerator {

    /**
     * KeyGenParameterSpec and keystore-backed generation need API 23, so callers must check the
     * SDK level before calling.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    override fun createSecretKey(secureKeyAlias: String): SecretKey {
        // Asking the AndroidKeyStore provider makes the generated key live in the keystore rather
        // than as raw bytes in app memory.
        val keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, ANDROID_KEY_STORE)

        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                secureKeyAlias,
                KeyProperties.PURPOSE_SIGN
            )
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build()
        )

        return keyGenerator.generateKey()
    }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
