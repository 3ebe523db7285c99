/*
 * Converts a person summary stream response into a Content summary when it carries person summary
 * values, or into None when it does not.
 */
package com.pelvonex.statusBar.data.balanceSummary.mapper

import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.statusBarCommon.domain.BalanceSummary
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.SubscribePersonSummaryResponse
import javax.inject.Inject

internal class MapToSummary @Inject constructor() {

    fun map(response: SubscribePersonSummaryResponse): BalanceSummary.Data.PersonSummary.Summary = if (response.hasPersonSummaryValues()) {
        // allAccounts and eWallet stay null when their fields are absent, but totalValue and
        // currency are read without a presence check, so Content always has them set.
        BalanceSummary.Data.PersonSummary.Summary.Content(
                allAccounts = if (response.personSummaryValues.hasAllAccountsValue()) {
                    response.personSummaryValues.allAccountsValue.fromCents()
                } else {
                    null
                },
                eWallet = if (response.personSummaryValues.hasEWalletValue()) {
                    response.personSummaryValues.eWalletValue.fromCents()
                } else {
                    null
                },
                totalValue = response.personSummaryValues.totalValue.fromCents(),
                currency = response.personSummaryValues.currency
        )
    } else {
        BalanceSummary.Data.PersonSummary.Summary.None
    }
}
