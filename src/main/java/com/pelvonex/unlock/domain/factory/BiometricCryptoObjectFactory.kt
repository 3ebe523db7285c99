/*
 * Creates a fresh AES key in the Android Keystore that requires user authentication. It
 * initialises an AES/CBC/PKCS7 cipher with that key for encryption and wraps the cipher in a
 * BiometricPrompt.CryptoObject, so a biometric prompt can authorise its use.
 */
package com.pelvonex.unlock.domain.factory

import javax.inject.Inject
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

class BiometricCryptoObjectFactory @Inject constructor() {

    fun createCryptoObject(): BiometricPrompt.CryptoObject {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // An AndroidKeyStore instance must be loaded, here with null parameters, before it is
        // used.
        keyStore.load(null)

        // The key can be used only after the user authenticates, which is why the cipher is handed
        // to BiometricPrompt.
        val buildKeyGenParameterSpec = { keyStoreAlias: String ->
            KeyGenParameterSpec.Builder(
                keyStoreAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build()
        }

        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyGenerator.init(buildKeyGenParameterSpec("key_alias"))
        val secretKey = keyGenerator.generateKey()
        // The mode and padding here must match the key spec, or init rejects the key.
        val cipher = Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES +
                "/"
                + KeyProperties.BLOCK_MODE_CBC
                + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7
        )
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        return BiometricPrompt.CryptoObject(cipher)
    }
}
