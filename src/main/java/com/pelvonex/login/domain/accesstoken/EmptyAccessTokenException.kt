/*
 * Unchecked exception with a fixed message, signalling an empty access token.
 */
package com.pelvonex.login.domain.accesstoken

internal class EmptyAccessTokenException: RuntimeException("AccessToken is empty")
