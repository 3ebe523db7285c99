/*
 * Resolves the secret key for the device fingerprint HMAC, always under the single alias
 * secureDeviceFingerprintKeyAlias. getOrCreateKey looks the key up and creates one only when the
 * repository returns null. createKey goes straight to creation, and GenerateFingerprintHMac calls
 * it when the stored key is rejected.
 */
package com.pelvonex.authenticationCommon.domain.usecase

import javax.inject.Inject
import com.pelvonex.authenticationCommon.domain.ISecretKeyRepository
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.SecretKey

class FingerprintSecretKeyGeneratorUseCase @Inject internal constructor(
    secretKeyGeneratorRepository: ISecretKeyRepository
) {

    private val repository: ISecretKeyRepository = secretKeyGeneratorRepository

    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    fun createKey(): SecretKey =
        repository.createKey(secureDeviceFingerprintKeyAlias)

    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class
    )
    /**
     * Exceptions from getKey are not caught, so a failing lookup propagates instead of falling
     * back to createKey.
     */
    fun getOrCreateKey(): SecretKey =
        repository.getKey(secureDeviceFingerprintKeyAlias)
            ?: createKey()
}
