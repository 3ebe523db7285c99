/*
 * Input for one transfer between two accounts, with amount and IP address.
 */
package com.pelvonex.paymentsNetwork.domain.model.internalTransfers

data class TransferDetails(
    val originAccountNumber: Long,
    val destinationAccountNumber: Long,
    val amount: Long,
    val ipAddress: String,
)
