package com.pelvonex.statusBar.data.balanceSummary.mapper

import com.pelvonex.bigdecimal.domain.ext.toDecimal
import com.pelvonex.statusBarCommon.domain.BalanceSummary
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.SubscribePersonSummaryResponse

internal class MapToSummary {

    /**
     * Missing person summary values map to None rather than a zeroed Content.
     */
    fun map(response: SubscribePersonSummaryResponse): BalanceSummary.Data.PersonSummary.Summary = if (response.hasPersonSummaryValues()) {
        BalanceSummary.Data.PersonSummary.Summary.Content(
                allAccounts = if (response.personSummaryValues.hasAllAccountsValue()) {
                    response.personSummaryValues.allAccountsValue.toDecimal()
                } else {
                    null
                },
                eWallet = if (response.personSummaryValues.hasEWalletValue()) {
                    response.personSummaryValues.eWalletValue.toDecimal()
                } else {
                    null
                },
                totalValue = response.personSummaryValues.totalValue.toDecimal(),
                currency = response.personSummaryValues.currency
        )
    } else {
        BalanceSummary.Data.PersonSummary.Summary.None
    }
}
