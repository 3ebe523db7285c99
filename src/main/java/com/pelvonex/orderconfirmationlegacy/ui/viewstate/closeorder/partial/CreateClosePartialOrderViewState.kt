/*
 * Builds one view state for confirming a partial close of a position from values the caller has
 * already gathered. It reads two localized strings, derives a lobby warning from the instrument's
 * session types and builds detail rows in the order of the ClosePartialOrder row configuration. It
 * then hands everything to CreateConfirmationViewState. Each row kind goes to its own row creator,
 * and only the rows a creator returns are kept.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.closeorder.partial

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.CreateCommissionRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.CreateExchangeRateRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.CreateOpenPriceRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.CreateVolumeRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.Commission
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowsConfiguration
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.ExchangeRate
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.OpenPrice
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.RowData
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.Volume
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.CreateConfirmationViewState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.neworder.market.CreateLobbyWarning
import java.math.BigDecimal

internal class CreateClosePartialOrderViewState(
    private val stringFormatter: IStringFormatter,
    private val createConfirmationViewState: CreateConfirmationViewState,
    private val createOpenPriceRow: CreateOpenPriceRow,
    private val createCommissionRow: CreateCommissionRow,
    private val createVolumeRow: CreateVolumeRow,
    private val createExchangeRateRow: CreateExchangeRateRow,
    private val createLobbyWarning: CreateLobbyWarning,
) {
    /**
     * Runs synchronously; the nullable inputs are not checked here but are forwarded as they are
     * to the row creators and the final builder.
     */
    fun createViewState(
        confirmationData: ConfirmationData.Close.Partial,
        instrument: Instrument,
        currentPrice: BigDecimal?,
        accountCurrency: String,
        commission: BigDecimal?,
        totalPositionSize: BigDecimal?,
        conversionRate: BigDecimal?,
        logoUrl: String,
        isLoading: Boolean,
    ): ConfirmationViewState {
        val title = stringFormatter.getString(R.string.g6)
        val buttonText = stringFormatter.getString(R.string.A5)
        val operationCode = confirmationData.operationCode
        // The warning comes from the instrument's sessionTypes, which is why the caller passes an
        // instrument already updated with session data.
        val lobbyWarning = createLobbyWarning.create(instrument.sessionTypes.sessionTypeWithLobby)

        // The list is filled inside apply, and only non-null results of the when are added through
        // let, so a creator that returns null drops that row rather than leaving a gap.
        val detailRows =
            mutableListOf<DetailsRow>().apply {
                // Rows appear in the same order as in the configuration list; a row type listed
                // there twice would be created twice.
                DetailsRowsConfiguration.ClosePartialOrder.rows.forEach { row ->
                    when (row) {
                        is Commission -> {
                            createCommissionRow.create(
                                detailsRowType = row,
                                commission = commission,
                                accountCurrency = accountCurrency
                            )
                        }
                        is ExchangeRate -> {
                            createExchangeRateRow.create(
                                detailsRowType = row,
                                conversionRate = conversionRate,
                                instrumentCurrency = instrument.currency,
                                accountCurrency = accountCurrency,
                                assetClass = instrument.assetClass
                            )
                        }
                        is OpenPrice -> {
                            // The open price comes from the confirmation data, not from a live
                            // quote, and is shown with the instrument's currency and asset class.
                            createOpenPriceRow(
                                detailsRowType = row,
                                openPrice = confirmationData.openPrice,
                                instrumentCurrency = instrument.currency,
                                assetClass = instrument.assetClass
                            )
                        }
                        is Volume -> {
                            // The volume to close is the main value and the whole position's
                            // volume is the subtitle; e.g. closing 2 out of a position of 5 gives
                            // value 2 and subtitle 5.
                            createVolumeRow(
                                detailsRowType = row,
                                rowData = RowData(
                                    value = confirmationData.volume,
                                    subtitleValue = totalPositionSize
                                )
                            )
                        }
                    }?.let(::add)
                }
            }

        // Title, button text, warning and rows are assembled into the final state along with the
        // remaining inputs unchanged.
        return createConfirmationViewState.create(
            title = title,
            buttonText = buttonText,
            logoUrl = logoUrl,
            operationCode = operationCode,
            instrument = instrument,
            currentPrice = currentPrice,
            warning = lobbyWarning,
            detailsRows = ConfirmationDetailsItem.DetailsRows(detailRows),
            isLoading = isLoading
        )
    }
}
