/*
 * Splits HMAC into keying and computing; init must come before computeHmac.
 */
package com.pelvonex.authenticationCommon.domain.hmac

import java.security.InvalidKeyException
import java.security.Key

interface IHMacFacade {

    @Throws(InvalidKeyException::class)
    fun init(key: Key)

    fun computeHmac(input: ByteArray): ByteArray
}
