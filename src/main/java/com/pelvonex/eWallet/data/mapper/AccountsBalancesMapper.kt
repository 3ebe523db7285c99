/*
 * Turns the protobuf balances response into AccountBalances: each account is mapped on its own
 * into a persistent list, and the total is mapped only when the message carries one.
 */
package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.AccountBalances
import com.pelvonex.eWallet.domain.model.TotalBalance
import kotlinx.collections.immutable.toPersistentList
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.AccountBalance as PbAccountBalance
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.AccountsBalances as PbAccountsBalances
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance as PbTotalBalance

/**
 * For a Long balance, toBigDecimal resolves to this package's version in CommonMapper, which reads
 * it as hundredths: 12345 becomes 123.45.
 */
fun PbAccountBalance.toAccountBalance(): AccountBalance {
    return AccountBalance(
        id = this.id,
        currency = this.currency,
        balance = this.balance.toBigDecimal(),
        supportsIban = this.supportsIban
    )
}

fun PbAccountsBalances.toAccountBalances(): AccountBalances {
    return AccountBalances(
        list = this.accountsBalancesList.map { it.toAccountBalance() }.toPersistentList(),
        totalBalance = if (this.hasTotalBalance()) {
            // hasTotalBalance is needed because the protobuf getter returns a default message when
            // the field is unset, which would look like a zero total.
            this.totalBalance.toTotalBalance()
        } else {
            null
        }
    )
}

private fun PbTotalBalance.toTotalBalance(): TotalBalance {
    return TotalBalance(
        currency = this.currency,
        balance = this.balance.toBigDecimal()
    )
}
