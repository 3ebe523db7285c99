/*
 * Produces the device fingerprint bytes as an HMAC-SHA256 over a fixed input, keyed by the secret
 * key bound to the alias. generateFingerprint first sets the key on the shared IHMacFacade and
 * then computes. Because the input never changes, the output depends only on which key is in use.
 * The facade keeps Mac state between the two calls, so they must run in this order.
 */
package com.pelvonex.authenticationCommon.domain.usecase

import javax.inject.Inject
import com.pelvonex.authenticationCommon.domain.hmac.IHMacFacade
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException

class GenerateFingerprintHMac @Inject internal constructor(
    hMacSHA256Generator: IHMacFacade,
    fingerprintSecretKeyGeneratorUseCase: FingerprintSecretKeyGeneratorUseCase
) {

    private val hMacFacade: IHMacFacade = hMacSHA256Generator
    private val keyUseCase: FingerprintSecretKeyGeneratorUseCase = fingerprintSecretKeyGeneratorUseCase

    private fun computeFingerprint(): ByteArray {
        // With constant input bytes, the same key always gives the same fingerprint, and a
        // different key gives a different one.
        val data = "myDeviceFingerprint".toByteArray()
        return hMacFacade.computeHmac(data)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class
    )
    private fun initKey() {
        try {
            // A second InvalidKeyException, thrown when the freshly created key is used, is not
            // caught and reaches the caller. Other exceptions from getOrCreateKey also propagate
            // unchanged.
            hMacFacade.init(keyUseCase.getOrCreateKey())
        } catch (e: InvalidKeyException) {
            // Stored key is no longer usable, generate a fresh one
            hMacFacade.init(keyUseCase.createKey())
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class
    )
    fun generateFingerprint(): ByteArray {
        initKey()
        return computeFingerprint()
    }
}
