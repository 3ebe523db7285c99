/*
 * Result of the confirm-transactions lookups: a legacy instrument id string plus a boolean flag.
 */
package com.pelvonex.trading.common.confirmtransactions

data class ConfirmTransactions(
    val legacyInstrumentId: String,
    val required: Boolean
)
