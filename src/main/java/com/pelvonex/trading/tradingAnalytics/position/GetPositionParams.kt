/*
 * Builds the position-parameters analytics value as three slash-separated slots: stop loss, then
 * take profit, then a third slot that depends on the order kind.
 */
package com.pelvonex.trading.tradingAnalytics.position

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.monitoring.analytics.cons.Param

internal class GetPositionParams @Inject constructor() {

    /**
     * Market orders use trailing stop for the third slot and ignore the expiration flag, while
     * other orders use expiration date and ignore trailing stop. For example, a market order with
     * stop loss and trailing stop on gives SL/-/TS, and a pending order with take profit and
     * expiry on gives -/TP/ED.
     */
    fun buildPositionParams(
        operationCode: OperationCode,
        takeProfitActive: Boolean,
        stopLossActive: Boolean,
        trailingStopActive: Boolean,
        expirationDateActive: Boolean,
    ): Param.PositionParams = if (operationCode.isMarket) {
        Param.PositionParams(
            buildString {
                append(paramValue(stopLossActive, "SL"))
                append("/")
                append(paramValue(takeProfitActive, "TP"))
                append("/")
                append(paramValue(trailingStopActive, "TS"))
            }
        )
    } else {
        Param.PositionParams(
            buildString {
                append(paramValue(stopLossActive, "SL"))
                append("/")
                append(paramValue(takeProfitActive, "TP"))
                append("/")
                append(paramValue(expirationDateActive, "ED"))
            }
        )
    }

    // An inactive param is reported as "-"
    private fun paramValue(isActive: Boolean, paramCode: String) = when {
        isActive -> paramCode
        else -> "-"
    }
}
