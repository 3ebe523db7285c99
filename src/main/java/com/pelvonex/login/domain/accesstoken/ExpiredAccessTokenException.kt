/*
 * Unchecked exception with a fixed message, signalling an expired access token.
 */
package com.pelvonex.login.domain.accesstoken

internal class ExpiredAccessTokenException: RuntimeException("AccessToken is expired")
