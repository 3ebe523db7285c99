/*
 * Turns the transaction types of a selection into pending-operation arguments, telling apart one
 * item, several all-market items and everything else.
 */
package com.pelvonex.xmobile2.domain.usecase.tradingoperations

import com.pelvonex.calculator.domain.model.TradeTransactionType
import javax.inject.Inject

class GetPendingOperationsArgsForTradeTransactionTypes @Inject constructor() {

    fun toPendingArgs(tradeTransactionTypes: List<TradeTransactionType>): TradingOperationsArgs.Pending =
        when {
            // The size check comes first, so a single MARKET item yields Single, not Multiple.
            tradeTransactionTypes.size == 1 -> TradingOperationsArgs.Pending.Single(
                tradeTransactionType = tradeTransactionTypes.first()
            )

            tradeTransactionTypes.isNotEmpty() && tradeTransactionTypes.all { it.isMarket } -> {
                TradingOperationsArgs.Pending.Multiple(
                    tradeTransactionType = TradeTransactionType.MARKET
                )
            }

            else -> {
                // Reached for an empty list or for mixed types, such as [] or a MARKET next to a
                // non-market type, and carries no transaction type.
                TradingOperationsArgs.Pending.Multiple(
                    tradeTransactionType = null
                )
            }
        }
}
