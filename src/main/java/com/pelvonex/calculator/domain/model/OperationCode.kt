package com.pelvonex.calculator.domain.model

/**
 * The kind of an order or position: its side together with how it is executed.
 */
enum class OperationCode(
    val side: Side,
    val transactionType: TradeTransactionType,
) {
    BUY(Side.BUY, TradeTransactionType.MARKET),
    SELL(Side.SELL, TradeTransactionType.MARKET),
    BUY_LIMIT(Side.BUY, TradeTransactionType.LIMIT),
    SELL_LIMIT(Side.SELL, TradeTransactionType.LIMIT),
    BUY_STOP(Side.BUY, TradeTransactionType.STOP),
    SELL_STOP(Side.SELL, TradeTransactionType.STOP);

    val isBuySide: Boolean get() = side == Side.BUY

    val isMarket: Boolean get() = transactionType.isMarket

    companion object {

        /**
         * Side.UNKNOWN has no operation code and throws IllegalStateException.
         */
        fun of(side: Side, tradeType: TradeTransactionType): OperationCode =
            entries.firstOrNull { it.side == side && it.transactionType == tradeType }
                ?: error("Side $side cannot be mapped to operation code.")
    }
}
