/*
 * Runtime exception raised when an account's access token on a given server is empty.
 */
package com.pelvonex.backend.ipax.domain.accesstoken

data class EmptyGrpcAccessTokenException(
    private val accountNumber: String,
    private val serverCode: String,
) : RuntimeException("IPAX access token for $accountNumber ($serverCode) is empty")
