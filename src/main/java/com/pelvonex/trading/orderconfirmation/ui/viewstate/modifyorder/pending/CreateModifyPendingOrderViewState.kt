/*
 * Builds the confirmation screen state for modifying a pending order. The create method takes a
 * localized title and builds the detail rows by walking the fixed row list in
 * DetailsRowsConfiguration.ModifyPendingOrder. For each entry it asks the matching row factory to
 * produce a row. It then passes the title, logo, operation code, instrument, price and rows to
 * CreateConfirmationViewState, which assembles the final state. The order of rows on screen
 * follows the configuration list, not the order of the branches here.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.modifyorder.pending

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateVolumeRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.modify.CreateModifyExpirationDateRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.modify.CreateModifyOpenPriceRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.modify.CreateModifyStopLossRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.modify.CreateModifyTakeProfitRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowsConfiguration
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.ExpirationDate
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.OpenPrice
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.StopLoss
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TakeProfit
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.Volume
import com.pelvonex.trading.orderconfirmation.ui.viewstate.CreateConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import java.math.BigDecimal
import javax.inject.Inject

internal class CreateModifyPendingOrderViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val createConfirmationViewState: CreateConfirmationViewState,
    private val createModifyOpenPriceRow: CreateModifyOpenPriceRow,
    private val createModifyStopLossRow: CreateModifyStopLossRow,
    private val createModifyTakeProfitRow: CreateModifyTakeProfitRow,
    private val createModifyExpirationDateRow: CreateModifyExpirationDateRow,
    private val createVolumeRow: CreateVolumeRow,
) {

    /**
     * Runs synchronously and returns one state per call; a null currentPrice is passed straight
     * through to CreateConfirmationViewState.
     */
    fun create(
        confirmationData: ConfirmationData.Modify.PendingOrder,
        instrument: Instrument,
        currentPrice: BigDecimal?,
        logoUrl: String,
        isLoading: Boolean
    ): ConfirmationViewState {
        val title = stringFormatter.getString(R.string.b6)

        return createConfirmationViewState.createViewState(
            title = title,
            logoUrl = logoUrl,
            operationCode = confirmationData.operationCode,
            instrument = instrument,
            currentPrice = currentPrice,
            detailsRows = ConfirmationDetailsItem.DetailsRows(
                rows = mapDetailRowVisibilityToDetailRows(
                    confirmationData = confirmationData,
                    instrument = instrument
                )
            ),
            isLoading = isLoading
        )
    }

    /**
     * The when is the lambda's value and has no else, so it must cover every row type the
     * configuration list can hold, and a new row type needs a branch here. Because of mapNotNull,
     * a factory that returns null removes that row from the screen rather than leaving a gap.
     */
    private fun mapDetailRowVisibilityToDetailRows(
        confirmationData: ConfirmationData.Modify.PendingOrder,
        instrument: Instrument,
    ) = DetailsRowsConfiguration.ModifyPendingOrder.rows.mapNotNull { row ->
        when (row) {
            is OpenPrice -> {
                // Open price, stop loss and take profit each get the new value, the previous
                // value, and the instrument's asset class and currency, so the factory can format
                // the amount and show the change.
                createModifyOpenPriceRow.create(
                    confirmationData.openPrice,
                    confirmationData.previousOpenPrice,
                    instrument.assetClass, instrument.currency
                )
            }
            is Volume -> {
                // Volume is read from confirmationData.input and has no previous value, so this
                // row shows only the current amount rather than a change.
                createVolumeRow.create(
                    volume = confirmationData.input.volume
                )
            }
            is StopLoss -> {
                createModifyStopLossRow.create(
                    confirmationData.stopLoss,
                    confirmationData.previousStopLoss,
                    instrument.assetClass,
                    instrument.currency
                )
            }
            is TakeProfit -> {
                createModifyTakeProfitRow.create(
                    confirmationData.takeProfit,
                    confirmationData.previousTakeProfit,
                    instrument.assetClass,
                    instrument.currency
                )
            }
            is ExpirationDate -> {
                // The expiration row compares only the new and previous dates and needs no asset
                // class or currency.
                createModifyExpirationDateRow.create(
                    confirmationData.expirationDate,
                    confirmationData.previousExpirationDate
                )
            }
        }
    }
}
