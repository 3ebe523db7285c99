/*
 * Declares a no-argument invoke operator returning a String, so instances can be called like
 * functions.
 */
package com.pelvonex.authenticationCommon

interface IGetTwoFAFingerprint {
    operator fun invoke(): String
}
