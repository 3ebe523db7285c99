/*
 * Alias under which the fingerprint HMAC key is stored and looked up.
 */
package com.pelvonex.authenticationCommon.domain.usecase

internal const val secureDeviceFingerprintKeyAlias = "secureDeviceFingerprintKeyAlias"
