/*
 * State of a transaction: pending, executed or rejected, plus NOT_SET and UNRECOGNIZED.
 */
package com.pelvonex.eWallet.domain.model.transactions

enum class TransactionState {
    NOT_SET,
    PENDING,
    EXECUTED,
    REJECTED,
    UNRECOGNIZED
}
