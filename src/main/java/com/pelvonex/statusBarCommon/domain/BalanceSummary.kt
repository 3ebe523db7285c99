/*
 * Models the balance summary as account or person data, or as the data-less Reconnecting and Error
 * states.
 */
package com.pelvonex.statusBarCommon.domain

import java.math.BigDecimal

sealed interface BalanceSummary {
    sealed class Data : BalanceSummary {
        /**
         * Its accounts are the top-level domain AccountSummary (with id and selection flag), not
         * the nested Data.AccountSummary.
         */
        data class PersonSummary(
            val accounts: List<com.pelvonex.statusBarCommon.domain.AccountSummary>,
            val summary: Summary,
        ) : Data() {
            /**
             * A person's totals are either Content or None; inside Content, only totalValue and
             * currency are always present.
             */
            sealed interface Summary {
                data class Content(
                    val allAccounts: BigDecimal?,
                    val eWallet: BigDecimal?,
                    val totalValue: BigDecimal,
                    val currency: String,
                ) : Summary

                data object None : Summary
            }
        }

        /**
         * Single-account figures without id or selection flag, unlike the top-level
         * AccountSummary.
         */
        data class AccountSummary(
            val margin: BigDecimal,
            val marginLevel: BigDecimal,
            val profit: BigDecimal,
            val accountValue: BigDecimal,
            val freeFunds: BigDecimal,
            val marginCallLevel: BigDecimal,
            val currency: String,
            val myTradesSummary: MyTradesSummary?,
        ) : Data()
    }

    data object Reconnecting : BalanceSummary
    data object Error : BalanceSummary
}
