/*
 * Assembles a single confirmation view state for a partial close from values that are already
 * resolved. It combines a title string, the operation code, a lobby warning derived from the
 * instrument's session types and a list of detail rows. The rows are built by per-kind factories
 * in the order given by `DetailsRowsConfiguration.ClosePartialOrder`. The shared
 * `CreateConfirmationViewState` then produces the final state. This is a synchronous step; the
 * observable wiring that feeds it is done by the caller.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.closeorder.partial

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateCommissionRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateExchangeRateRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateOpenPriceRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateVolumeRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.Commission
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowsConfiguration
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.ExchangeRate
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.OpenPrice
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.Volume
import com.pelvonex.trading.orderconfirmation.ui.viewstate.CreateConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder.market.CreateLobbyWarning
import java.math.BigDecimal
import javax.inject.Inject

internal class CreateClosePartialOrderViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val createConfirmationViewState: CreateConfirmationViewState,
    private val createOpenPriceRow: CreateOpenPriceRow,
    private val createCommissionRow: CreateCommissionRow,
    private val createVolumeRow: CreateVolumeRow,
    private val createExchangeRateRow: CreateExchangeRateRow,
    private val createLobbyWarning: CreateLobbyWarning,
) {
    /**
     * Pure construction with no streams: each nullable input (price, commission, position size,
     * rate) goes unchanged to the factory that uses it. Any handling of null values is left to
     * those factories.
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
        val operationCode = confirmationData.operationCode
        // The warning depends only on the instrument's `sessionTypeWithLobby`, so passing an
        // instrument already updated with session data changes this result.
        val warning = createLobbyWarning.create(
            sessionType = instrument.sessionTypes.sessionTypeWithLobby
        )
        // Arguments up to `warning` are passed by position, so their order must match
        // `createViewState`'s parameter order.
        return createConfirmationViewState.createViewState(
            title,
            logoUrl,
            operationCode,
            instrument,
            currentPrice,
            warning,
            ConfirmationDetailsItem.DetailsRows(
                DetailsRowsConfiguration.ClosePartialOrder.rows.mapNotNull {
                    // The rows appear in the configuration's order. `mapNotNull` drops any row
                    // whose factory returns null, so a missing value can remove a row instead of
                    // showing a blank one. The `when` has no `else`, so a new row kind in the
                    // configuration's type needs a branch here to compile. The volume row receives
                    // both the volume being closed and the whole position's size, letting it
                    // relate the part closed to the total.
                    when (it) {
                        is Commission -> createCommissionRow.create(commission, accountCurrency)
                        is OpenPrice -> createOpenPriceRow.create(
                            confirmationData.openPrice,
                            assetClass = instrument.assetClass,
                            instrumentCurrency = instrument.currency
                        )

                        is Volume -> createVolumeRow.create(confirmationData.input.volume, totalPositionSize)
                        is ExchangeRate -> createExchangeRateRow.create(
                            conversionRate,
                            assetClass = instrument.assetClass,
                            instrumentCurrency = instrument.currency,
                            accountCurrency = accountCurrency,
                        )
                    }
                }
            ),
            isLoading = isLoading,
        )
    }
}
