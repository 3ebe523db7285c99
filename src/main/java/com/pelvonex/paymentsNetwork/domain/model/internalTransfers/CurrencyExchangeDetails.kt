/*
 * Groups a Double rate, Long account numbers and amount, a transferAll flag and a client IP
 * string.
 */
package com.pelvonex.paymentsNetwork.domain.model.internalTransfers

data class CurrencyExchangeDetails(
    val rate: Double,
    val originAccountNumber: Long,
    val destinationAccountNumber: Long,
    val amount: Long,
    val transferAll: Boolean,
    val clientIp: String,
)
