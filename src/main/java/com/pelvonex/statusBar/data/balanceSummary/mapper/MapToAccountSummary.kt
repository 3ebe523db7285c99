/*
 * Converts one gRPC account summary message into the domain AccountSummary. Money amounts go
 * through fromCents, and the two level fields become BigDecimals rounded with roundToCentsHalfUp.
 * The trades summary is carried over only when the message has one.
 */
package com.pelvonex.statusBar.data.balanceSummary.mapper

import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.statusBarCommon.domain.AccountSummary
import com.pelvonex.statusBarCommon.domain.MyTradesSummary
import java.math.BigDecimal
import javax.inject.Inject

internal class MapToAccountSummary @Inject constructor() {

    /**
     * Inside with, bare names such as accountValue read from grpcAccountSummary. The local val
     * margin is not in scope in its own initializer, so that initializer reads the message field,
     * and later lines use the local value.
     */
    fun map(grpcAccountSummary: pl.pelvonex.ipax.pub.grpc.balancesummary.v1.AccountSummary): AccountSummary = with(grpcAccountSummary) {

        val value = accountValue.fromCents()
        val profit = accountProfit.fromCents()
        val margin = margin.fromCents()
        // marginLevel is parsed from its string form into a BigDecimal before rounding, while
        // marginCallLevel below is converted with toBigDecimal.
        val marginLevel = marginLevel.toString()
                .let(::BigDecimal)
                .roundToCentsHalfUp()
        val marginEvent = marginCallLevel
                .toBigDecimal()
                .roundToCentsHalfUp()
        val freeFunds = freeFunds.fromCents()
        val currency = accountCurrency

        // Protobuf getters return a default instance for an unset message field, so without this
        // presence check an absent summary would map to one built from default values instead of
        // null.
        val myTradesSummary: MyTradesSummary? = if (hasMyTradesSummary()) {
            MyTradesSummary(
                    value = myTradesSummary.value.fromCents(),
                    profit = myTradesSummary.profit.fromCents()
            )

        } else {
            null
        }

        AccountSummary(
                accountId = accountId,
                isSelected = isSelected,
                margin = margin,
                marginLevel = marginLevel,
                accountProfit = profit,
                accountValue = value,
                freeFunds = freeFunds,
                marginCallLevel = marginEvent,
                accountCurrency = currency,
                myTradesSummary = myTradesSummary
        )
    }
}
