/*
 * Converts a balance summary stream response into the domain BalanceSummary.Data.AccountSummary.
 * It uses the same steps as MapToAccountSummary: fromCents for amounts, rounding for the two
 * levels, and null for an absent trades summary.
 */
package com.pelvonex.statusBar.data.balanceSummary.mapper

import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.statusBarCommon.domain.BalanceSummary
import com.pelvonex.statusBarCommon.domain.MyTradesSummary
import java.math.BigDecimal
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.SubscribeBalanceSummaryResponse
import javax.inject.Inject

internal class MapToBalanceSummary @Inject constructor() {

	fun map(response: SubscribeBalanceSummaryResponse): BalanceSummary.Data.AccountSummary = with(response){
		// Unlike MapToAccountSummary, no account id or selection flag is read, and the currency
		// comes from the response's currency field.
		BalanceSummary.Data.AccountSummary(
				margin = margin.fromCents(),
				accountValue = accountValue.fromCents(),
				profit = profit.fromCents(),
				marginLevel = marginLevel.toString().let(::BigDecimal).roundToCentsHalfUp(),
				marginCallLevel = marginCallLevel.toBigDecimal().roundToCentsHalfUp(),
				freeFunds = freeFunds.fromCents(),
				currency = currency,
				myTradesSummary = if (hasMyTradesSummary()) {
					MyTradesSummary(
							value = myTradesSummary.value.fromCents(),
							profit = myTradesSummary.profit.fromCents(),
					)
				} else {
					null
				},
		)
	}
}
