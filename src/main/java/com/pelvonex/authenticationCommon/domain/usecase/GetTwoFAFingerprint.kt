/*
 * Exposes the fingerprint as a string. The HMAC bytes from GenerateFingerprintHMac are passed
 * through sha256Hex, and any Exception along the way is rethrown wrapped in
 * TwoFAFingerprintException, so callers handle a single exception type.
 */
package com.pelvonex.authenticationCommon.domain.usecase

import javax.inject.Inject
import com.pelvonex.authenticationCommon.IGetTwoFAFingerprint
import com.pelvonex.authenticationCommon.exception.TwoFAFingerprintException
import com.pelvonex.backend.xapi.extensions.sha256Hex

class GetTwoFAFingerprint @Inject internal constructor(
    generateHMacFingerprint: GenerateFingerprintHMac
): IGetTwoFAFingerprint {

    private val generator: GenerateFingerprintHMac = generateHMacFingerprint

    override fun invoke(): String {
        try {
            val bytes = generator.generateFingerprint()
            return bytes.sha256Hex()
        } catch (e: Exception) {
            throw TwoFAFingerprintException(e)
        }
    }
}
