/*
 * Wraps a KeyStore for looking up secret keys by alias and hands the creation of new keys to the
 * injected generator. The store is loaded with null in the constructor, because the KeyStore must
 * be loaded before getKey can be called.
 */
package com.pelvonex.authenticationCommon.data.secretKey

import javax.inject.Inject
import com.pelvonex.authenticationCommon.data.keyGenerator.IFingerprintKeyGenerator
import com.pelvonex.authenticationCommon.domain.ISecretKeyRepository
import java.security.KeyStore
import javax.crypto.SecretKey

class SecretKeyRepository @Inject constructor(
    private val keyStore: KeyStore,
    private val keyGenerator: IFingerprintKeyGenerator
) : ISecretKeyRepository {

    init {
        keyStore.load(null)
    }

    /**
     * Uses no password, and returns null when the alias is absent or its entry is not a SecretKey.
     */
    override fun getKey(secureKeyAlias: String): SecretKey? = keyStore.getKey(secureKeyAlias, null) as? SecretKey

    override fun createKey(secureKeyAlias: String): SecretKey = keyGenerator.createSecretKey(secureKeyAlias)
}
