/*
 * Fixes the ordered list of row types for each order flow: new market, new pending, partial close,
 * close positions, modify positions and modify pending. Each object narrows rows to its own flow's
 * marker interface. Listing a row type that does not implement that interface therefore fails to
 * compile.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

sealed class DetailsRowsConfiguration {

    /**
     * Declared with the common supertype so callers can read any configuration's rows the same
     * way. Subclasses override it with a narrower element type, which List's covariance allows.
     */
    abstract val rows: List<DetailsRowType>

    object NewMarketOder : DetailsRowsConfiguration() {
        override val rows: List<NewMarketOrderRow> = listOf(
            GivenAmount,
            Volume,
            ExchangeRate,
            FinalInvestmentAmount,
            TakeProfit,
            StopLoss,
            TrailingStop,
        )
    }

    /**
     * Same as the market list, with OpenPrice first and ExpirationDate last.
     */
    object NewPendingOder : DetailsRowsConfiguration() {
        override val rows: List<NewPendingOrderRow> = listOf(
            OpenPrice,
            GivenAmount,
            Volume,
            ExchangeRate,
            FinalInvestmentAmount,
            TakeProfit,
            StopLoss,
            TrailingStop,
            ExpirationDate,
        )
    }

    object ClosePartialOrder : DetailsRowsConfiguration() {
        override val rows: List<ClosePartialOrderRow> = listOf(
            Volume,
            OpenPrice,
            ExchangeRate,
            Commission,
        )
    }

    object ClosePositionsOrder : DetailsRowsConfiguration() {
        override val rows: List<ClosePositionsOrderRow> = listOf(
            TotalProfit,
            Commission,
        )
    }

    object ModifyPositions : DetailsRowsConfiguration() {
        override val rows: List<ModifyPositionsOrderRow> = listOf(
            TakeProfit,
            StopLoss,
            TrailingStop,
        )
    }

    object ModifyPendingOrder : DetailsRowsConfiguration() {
        override val rows: List<ModifyPendingOrderRow> = listOf(
            OpenPrice,
            Volume,
            TakeProfit,
            StopLoss,
            ExpirationDate,
        )
    }
}
