/*
 * Builds the view state for confirming new stop loss, trailing stop and take profit values on a
 * set of open positions. Each row type in the modify-positions configuration is handed to its own
 * creator, together with the new and the previous value from the confirmation data and, where
 * needed, the instrument's asset class and currency. The resulting rows, the positions table and
 * texts that count the positions are then passed to the shared view-state builder.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.modifyorder.positions

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.PositionsTableItem
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowsConfiguration
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.StopLoss
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.TakeProfit
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.TrailingStop
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.modify.CreateModifyStopLossRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.modify.CreateModifyTakeProfitRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.modify.CreateModifyTrailingStopRow
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.CreateConfirmationViewState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState
import java.math.BigDecimal

/**
 * The confirmation of new stop loss, take profit and trailing stop values on open positions.
 */
internal class CreateModifyPositionsOrderViewState(
    private val stringFormatter: IStringFormatter,
    private val createConfirmationViewState: CreateConfirmationViewState,
    private val createModifyTakeProfitRow: CreateModifyTakeProfitRow,
    private val createModifyStopLossRow: CreateModifyStopLossRow,
    private val createModifyTrailingStopRow: CreateModifyTrailingStopRow,
) {
    /**
     * Called again for each new set of positions or updated instrument; isLoading and currentPrice
     * pass straight through to the shared builder, and currentPrice may be null here.
     */
    fun createViewState(
        confirmationData: ConfirmationData.Modify.Positions,
        instrument: Instrument,
        positionsTableItems: List<PositionsTableItem.PositionRow>,
        currentPrice: BigDecimal?,
        logoUrl: String,
        isLoading: Boolean,
    ): ConfirmationViewState {
        // The count is of the rows passed in, so three positions give "3" to both the title and
        // the button text.
        val count = positionsTableItems.size.toString()
        // Rows keep the configuration's order, and a creator that returns null leaves its row out.
        // The when has no else branch, so a new row type added to this configuration needs its own
        // branch here.
        val rows = DetailsRowsConfiguration.ModifyPositions.rows.mapNotNull { row ->
            when (row) {
                is StopLoss -> createModifyStopLossRow.createStopLossRow(
                    detailsRowType = row,
                    stopLoss = confirmationData.stopLoss,
                    previousStopLoss = confirmationData.previousStopLoss,
                    assetClass = instrument.assetClass,
                    instrumentCurrency = instrument.currency,
                )

                is TrailingStop -> createModifyTrailingStopRow.createTrailingStopRow(
                    isTrailingStopEnabled = instrument.trailingStopEnabled,
                    detailsRowType = row,
                    trailingStop = confirmationData.trailingStop,
                    previousTrailingStop = confirmationData.previousTrailingStop,
                )

                is TakeProfit -> createModifyTakeProfitRow.createTakeProfitRow(
                    detailsRowType = row,
                    takeProfit = confirmationData.takeProfit,
                    previousTakeProfit = confirmationData.previousTakeProfit,
                    assetClass = instrument.assetClass,
                    instrumentCurrency = instrument.currency,
                )
            }
        }
        // The title and the button use two format strings with the same count, and the table shows
        // the same rows the count was taken from.
        return createConfirmationViewState.create(
            title = stringFormatter.getFormattedString(R.string.i6, count),
            buttonText = stringFormatter.getFormattedString(R.string.E5, count),
            logoUrl = logoUrl,
            operationCode = confirmationData.operationCode,
            instrument = instrument,
            currentPrice = currentPrice,
            detailsRows = ConfirmationDetailsItem.DetailsRows(rows),
            table = ConfirmationDetailsItem.Table.Positions(positionsTableItems),
            isLoading = isLoading,
        )
    }
}
