/*
 * Wraps one injected Mac: init sets its key, and computeHmac runs doFinal, which also resets the
 * Mac so it can be reused with the same key.
 */
package com.pelvonex.authenticationCommon.domain.hmac

import javax.inject.Inject
import java.security.InvalidKeyException
import java.security.Key
import javax.crypto.Mac

class HMacFacade @Inject constructor(private val mac: Mac) : IHMacFacade {

    @Throws(InvalidKeyException::class)
    override fun init(key: Key) {
        mac.init(key)
    }

    override fun computeHmac(input: ByteArray): ByteArray {
        return mac.doFinal(input)
    }
}
