package com.pelvonex.backend.ipax.domain.model

/**
 * What an IPAX access token is created from: the ticket-granting ticket and the account it is for.
 */
data class IpaxLoginData(
    val tgt: String,
    val accountNumber: String,
    val serverCode: String,
)
