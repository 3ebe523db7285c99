/*
 * Encrypts a string with the RSA public key taken from the registration configuration and returns
 * the ciphertext as Base64 text. Each call asks the repository for the configuration and throws
 * RegistrationConfigurationError unless the result is Success.
 */
package com.pelvonex.registration.register.domain.usecase

import javax.inject.Inject
import android.util.Base64
import com.pelvonex.registration.register.domain.error.RegistrationConfigurationError
import com.pelvonex.registration.register.domain.model.ConfigurationResult
import com.pelvonex.registration.register.domain.repository.IRegistrationRepository
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class EncryptSecret @Inject constructor(
    private val registrationRepository: IRegistrationRepository
) {
    suspend fun encrypt(secret: String): String {
        val publicKey = when (val config = registrationRepository.getRegistrationConfiguration().configurationResult) {
            is ConfigurationResult.Success -> config.encryptionData.publicKey
            else -> throw RegistrationConfigurationError("Missing registration configuration")
        }
        val keyFactory = KeyFactory.getInstance("RSA")
        // The trimmed key text must be Base64 of an X.509 public key encoding, or generatePublic
        // throws.
        val publicKeyBytes = Base64.decode(publicKey.trim(), Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val rsaPublicKey: PublicKey = keyFactory.generatePublic(keySpec)
        // PKCS#1 v1.5 padding caps the input at the key length minus 11 bytes, for example 245
        // bytes for a 2048-bit key.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey)
        // Base64.DEFAULT breaks lines every 76 characters, and trim removes only outer whitespace.
        return String(
            Base64.encode(cipher.doFinal(secret.toByteArray()), Base64.DEFAULT),
        ).trim()
    }
}
