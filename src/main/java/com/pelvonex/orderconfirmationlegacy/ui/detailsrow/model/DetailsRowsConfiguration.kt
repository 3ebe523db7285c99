/*
 * Sets, for each kind of order screen, which rows it lists and in what order. Each object's list
 * is typed by its own sealed row interface, so a row object compiles into a list only if it
 * implements that interface. To add a row to a screen, the row must also implement that screen's
 * interface. The same row object, such as TakeProfit or OpenPrice, can sit in several lists at
 * different positions.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal sealed class DetailsRowsConfiguration {

    object ClosePartialOrder : DetailsRowsConfiguration() {
        val rows: List<ClosePartialOrderRow> =
            listOf(
                Volume,
                OpenPrice,
                ExchangeRate,
                Commission,
            )
    }

    object ClosePositionsOrder : DetailsRowsConfiguration() {
        val rows: List<ClosePositionsOrderRow> =
            listOf(
                TotalProfit,
                Commission,
            )
    }

    object ModifyPendingOrder : DetailsRowsConfiguration() {
        val rows: List<ModifyPendingOrderRow> =
            listOf(
                OpenPrice,
                Volume,
                TakeProfit,
                StopLoss,
                ExpirationDate,
            )
    }

    object ModifyPositions : DetailsRowsConfiguration() {
        val rows: List<ModifyPositionsOrderRow> =
            listOf(
                TakeProfit,
                StopLoss,
                TrailingStop,
            )
    }

    object NewMarketOder : DetailsRowsConfiguration() {
        val rows: List<NewMarketOrderRow> =
            listOf(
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
     * Repeats the seven rows of NewMarketOder in the same order, adding OpenPrice in front and
     * ExpirationDate at the end.
     */
    object NewPendingOder : DetailsRowsConfiguration() {
        val rows: List<NewPendingOrderRow> =
            listOf(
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
}
