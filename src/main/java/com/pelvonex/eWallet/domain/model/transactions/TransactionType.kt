/*
 * Kind of transaction, from bank transfers and card purchases to fees, loads and top-ups.
 */
package com.pelvonex.eWallet.domain.model.transactions

enum class TransactionType {
    NOT_SET,
    BANK_TRANSFER,
    CASH_WITHDRAWAL,
    CARD_PURCHASE,
    FEE,
    INTERNAL_TRANSFER,
    INTERNAL_FX_TRANSFER,
    ONLINE_PURCHASE,
    TOP_UP,
    LOAD,
    UNKNOWN,
    UNRECOGNIZED
}
