/*
 * Defines the contract for looking up and creating secret keys by alias.
 * FingerprintSecretKeyGeneratorUseCase treats a null from getKey as a missing key and then calls
 * createKey. The @Throws lists make the checked JCA exceptions visible to Java callers.
 */
package com.pelvonex.authenticationCommon.domain

import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.SecretKey

interface ISecretKeyRepository {
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class)
    fun getKey(secureKeyAlias: String): SecretKey?

    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    fun createKey(secureKeyAlias: String): SecretKey
}
