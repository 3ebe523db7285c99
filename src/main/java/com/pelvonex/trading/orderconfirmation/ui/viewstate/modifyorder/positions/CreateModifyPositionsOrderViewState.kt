/*
 * Builds the confirmation screen state for changing the stop loss, trailing stop and take profit
 * of one or more open positions. The single method turns the modify data, the instrument and
 * already prepared position rows into a title, a list of detail rows and a positions table. It
 * then hands all of these to the shared createViewState builder. Each detail row comes from its
 * own injected factory, chosen by the type of each entry in the ModifyPositions row configuration.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.modifyorder.positions

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.PositionsTableItem
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.modify.CreateModifyStopLossRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.modify.CreateModifyTakeProfitRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.modify.CreateModifyTrailingStopRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowsConfiguration
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.StopLoss
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TakeProfit
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TrailingStop
import com.pelvonex.trading.orderconfirmation.ui.viewstate.CreateConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import java.math.BigDecimal
import javax.inject.Inject

internal class CreateModifyPositionsOrderViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val createConfirmationViewState: CreateConfirmationViewState,
    private val createModifyTakeProfitRow: CreateModifyTakeProfitRow,
    private val createModifyStopLossRow: CreateModifyStopLossRow,
    private val createModifyTrailingStopRow: CreateModifyTrailingStopRow,
) {

    /**
     * The title is the i6 string filled with the number of position rows, so three rows give the
     * argument "3". The same list becomes the table, which keeps the count and the table in step.
     * Detail rows follow the configured order, and a factory that returns null drops its row
     * through mapNotNull. The when has no else branch, so a new row type in that configuration
     * needs its own branch here before this compiles. Stop loss and take profit get the asset
     * class and currency, trailing stop gets the instrument's enable flag, and a null currentPrice
     * is passed through unchanged.
     */
    fun buildViewState(
        confirmationData: ConfirmationData.Modify.Positions,
        instrument: Instrument,
        positionsTableItems: List<PositionsTableItem.PositionRow>,
        currentPrice: BigDecimal?,
        logoUrl: String,
        isLoading: Boolean
    ): ConfirmationViewState=
        createConfirmationViewState.createViewState(
            title = stringFormatter.getFormattedString(
                R.string.i6,
                positionsTableItems.size.toString()
            ),
            logoUrl = logoUrl,
            operationCode = confirmationData.operationCode,
            instrument = instrument,
            currentPrice = currentPrice,
            detailsRows = ConfirmationDetailsItem.DetailsRows(
                DetailsRowsConfiguration.ModifyPositions.rows.mapNotNull { detailsRow ->
                    when (detailsRow) {
                        is StopLoss -> createModifyStopLossRow.create(
                            stopLoss = confirmationData.stopLoss,
                            previousStopLoss = confirmationData.previousStopLoss,
                            assetClass = instrument.assetClass,
                            instrumentCurrency = instrument.currency,
                        )

                        is TrailingStop ->
                            createModifyTrailingStopRow.create(
                                isTrailingStopEnabled = instrument.trailingStopEnabled,
                                trailingStop = confirmationData.trailingStop,
                                previousTrailingStop = confirmationData.previousTrailingStop,
                            )

                        is TakeProfit -> createModifyTakeProfitRow.create(
                            takeProfit = confirmationData.takeProfit,
                            previousTakeProfit = confirmationData.previousTakeProfit,
                            assetClass = instrument.assetClass,
                            instrumentCurrency = instrument.currency,
                        )
                    }
                }
            ),
            table = ConfirmationDetailsItem.Table.Positions(positionsTableItems),
            isLoading = isLoading
        )
}
