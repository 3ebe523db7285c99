/*
 * Wraps an immutable list of transactions as one value.
 */
package com.pelvonex.eWallet.domain.model.transactions

import kotlinx.collections.immutable.ImmutableList

data class Transactions(
    val transactions: ImmutableList<Transaction>,
)
