/*
 * Builds the confirmation screen state for modifying a pending order, synchronously, from data
 * already loaded. A fixed list of row types from DetailsRowsConfiguration.ModifyPendingOrder is
 * walked in order, and each type is turned into a detail row by its matching creator. The rows,
 * resolved title and button strings, operation code and the caller's instrument, price, logo URL
 * and loading flag then go to CreateConfirmationViewState. The reactive wrapping and the session
 * update of the instrument happen in the caller.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.modifyorder.pending

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.CreateVolumeRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowsConfiguration
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.ExpirationDate
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.OpenPrice
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.RowData
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.StopLoss
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.TakeProfit
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.Volume
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.modify.CreateModifyExpirationDateRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.modify.CreateModifyOpenPriceRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.modify.CreateModifyStopLossRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.modify.CreateModifyTakeProfitRow
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.CreateConfirmationViewState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState

import java.math.BigDecimal

/**
 * There is one creator per row kind. The modify creators take both the new and the previous value
 * of their field, and the volume creator takes only the current volume.
 */
internal class CreateModifyPendingOrderViewState(
    private val stringFormatter: IStringFormatter,
    private val createConfirmationViewState: CreateConfirmationViewState,
    private val createModifyOpenPriceRow: CreateModifyOpenPriceRow,
    private val createModifyStopLossRow: CreateModifyStopLossRow,
    private val createModifyTakeProfitRow: CreateModifyTakeProfitRow,
    private val createModifyExpirationDateRow: CreateModifyExpirationDateRow,
    private val createVolumeRow: CreateVolumeRow,
) {

    /**
     * currentPrice may be null. No row reads it; it is only forwarded to
     * createConfirmationViewState.create.
     */
    fun createViewState(
        confirmationData: ConfirmationData.Modify.PendingOrder,
        instrument: Instrument,
        currentPrice: BigDecimal?,
        logoUrl: String,
        isLoading: Boolean,
    ): ConfirmationViewState {
        // Both strings are looked up through the formatter on every call, so they follow the
        // formatter's current locale.
        val title = stringFormatter.getString(R.string.b6)
        // Despite its name, this string is passed as buttonText below.
        val confirmButtonContentDescription =
            stringFormatter.getString(R.string.z5)
        // The operation code comes from the confirmation data, not from the instrument.
        val operationCode = confirmationData.operationCode

        // Rows appear in the order of the configuration list. mapNotNull drops any creator result
        // that is null, so if one of the five creators returns null, only four rows are shown and
        // the later rows move up. The when is the lambda's value and has no else branch, so every
        // row kind in the configuration must have a branch here. OpenPrice, StopLoss and
        // TakeProfit also receive the instrument's asset class and currency.
        val rows = DetailsRowsConfiguration.ModifyPendingOrder.rows
            .mapNotNull { row ->
                when (row) {
                    is OpenPrice -> createModifyOpenPriceRow.createOpenPriceRow(
                        detailsRowType = row,
                        openPrice = confirmationData.openPrice,
                        previousOpenPrice = confirmationData.previousOpenPrice,
                        assetClass = instrument.assetClass,
                        instrumentCurrency = instrument.currency,
                    )

                    is Volume -> createVolumeRow(row, RowData(confirmationData.volume))

                    is StopLoss -> createModifyStopLossRow.createStopLossRow(
                        detailsRowType = row,
                        stopLoss = confirmationData.stopLoss,
                        previousStopLoss = confirmationData.previousStopLoss,
                        assetClass = instrument.assetClass,
                        instrumentCurrency = instrument.currency,
                    )

                    is TakeProfit -> createModifyTakeProfitRow.createTakeProfitRow(
                        detailsRowType = row,
                        takeProfit = confirmationData.takeProfit,
                        previousTakeProfit = confirmationData.previousTakeProfit,
                        assetClass = instrument.assetClass,
                        instrumentCurrency = instrument.currency,
                    )

                    is ExpirationDate -> createModifyExpirationDateRow.createExpirationDateRow(
                        detailsRowType = row,
                        expirationDate = confirmationData.expirationDate,
                        previousExpirationDate = confirmationData.previousExpirationDate,
                    )
                }
            }

        // The rows are wrapped in ConfirmationDetailsItem.DetailsRows before being handed to the
        // shared view-state builder.
        return createConfirmationViewState.create(
            title = title,
            buttonText = confirmButtonContentDescription,
            logoUrl = logoUrl,
            operationCode = operationCode,
            instrument = instrument,
            currentPrice = currentPrice,
            detailsRows = ConfirmationDetailsItem.DetailsRows(rows),
            isLoading = isLoading,
        )
    }
}
