/*
 * Declares creation of a named secret key. Implementations may throw the listed exceptions when
 * the algorithm, provider or spec is unsupported.
 */
package com.pelvonex.authenticationCommon.data.keyGenerator

import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.SecretKey

interface IFingerprintKeyGenerator {
    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    fun createSecretKey(secureKeyAlias: String): SecretKey
}
