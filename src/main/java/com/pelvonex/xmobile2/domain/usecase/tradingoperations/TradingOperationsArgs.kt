package com.pelvonex.xmobile2.domain.usecase.tradingoperations

import com.pelvonex.calculator.domain.model.TradeTransactionType

/**
 * Describes what is being operated on: an open position, or pending items that carry one
 * transaction type (Single) or a shared type that may be null (Multiple).
 */
sealed interface TradingOperationsArgs {

    sealed interface Pending : TradingOperationsArgs {

        val tradeTransactionType: TradeTransactionType?

        data class Single(
            override val tradeTransactionType: TradeTransactionType,
        ) : Pending

        data class Multiple(
            override val tradeTransactionType: TradeTransactionType?,
        ) : Pending
    }

    data object Position : TradingOperationsArgs
}
