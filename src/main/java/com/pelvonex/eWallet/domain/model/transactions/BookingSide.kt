package com.pelvonex.eWallet.domain.model.transactions

/**
 * Whether a transaction took money from the account (DEBIT) or brought money in (CREDIT).
 */
enum class BookingSide {
    NOT_SET,
    DEBIT,
    CREDIT,
    UNRECOGNIZED
}
