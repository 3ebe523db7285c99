/*
 * Builds the confirmation screen state for a new pending order from values that are already
 * computed. The title comes from the transaction type. The body rows follow the fixed list in
 * DetailsRowsConfiguration.NewPendingOder, and each row kind goes to its own injected factory with
 * data from the confirmation input, the validated details and the instrument. Rows that come back
 * null are dropped, and the rest go with the title and header data to the shared
 * CreateConfirmationViewState, which produces the final ConfirmationViewState.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder.pending

import javax.inject.Inject
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmationdetails.model.NewOrderConfirmationDetails
import com.pelvonex.trading.orderconfirmation.domain.input.model.amountOrNull
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateExchangeRateRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateExpirationDateRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateFinalInvestmentRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateGivenAmountRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateOpenPriceRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateStopLossRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateTakeProfitRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateTrailingStopRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.neworder.CreateNewOrderVolumeRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowsConfiguration
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.ExchangeRate
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.ExpirationDate
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.FinalInvestmentAmount
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.GivenAmount
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.OpenPrice
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.StopLoss
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TakeProfit
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TrailingStop
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.Volume
import com.pelvonex.trading.orderconfirmation.ui.viewstate.CreateConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import java.math.BigDecimal

/**
 * Holds only injected collaborators and no fields that change between calls. Each row factory is
 * used for exactly one row kind, and the title helper and the shared builder complete the result.
 */
internal class CreateNewPendingOrderViewState @Inject constructor(
    private val createConfirmationViewState: CreateConfirmationViewState,
    private val createNewOrderVolumeRow: CreateNewOrderVolumeRow,
    private val createExchangeRateRow: CreateExchangeRateRow,
    private val createFinalInvestmentRow: CreateFinalInvestmentRow,
    private val createGivenAmountRow: CreateGivenAmountRow,
    private val createStopLossRow: CreateStopLossRow,
    private val createTakeProfitRow: CreateTakeProfitRow,
    private val createTrailingStopRow: CreateTrailingStopRow,
    private val createOpenPriceRow: CreateOpenPriceRow,
    private val createExpirationDateRow: CreateExpirationDateRow,
    private val createNewPendingOrderTitle: CreateNewPendingOrderTitle
) {
    /**
     * Expects details in the Valid variant, which supplies the volume, exchange rate, final
     * investment and commission. Values the user chose are read from confirmationData instead:
     * stop loss, take profit, trailing stop, open price, expiration and the raw input.
     * currentPrice goes only to the shared header builder and totalPositionSize only to the volume
     * row, and either may be null.
     */
    fun createViewState(
        confirmationData: ConfirmationData.New.PendingOrder,
        instrument: Instrument,
        currentPrice: BigDecimal?,
        accountCurrency: String,
        details: NewOrderConfirmationDetails.Valid,
        totalPositionSize: BigDecimal?,
        logoUrl: String,
        isLoading: Boolean
    ): ConfirmationViewState {
        // Computed before any row, so a MARKET transaction type throws here and no row factory
        // runs.
        val title = createNewPendingOrderTitle.getTitle(confirmationData.operationCode.transactionType)

        // Each configured row is matched by its type and rendered by its factory, and mapNotNull
        // keeps the configuration's order while leaving out any row whose factory returns null.
        // For example, a configuration of nine rows where two factories return null yields seven
        // rows in the same relative order. GivenAmount receives amountOrNull of the input, so it
        // gets null when the input holds no amount. The price-type rows (stop loss, take profit,
        // open price) also receive the instrument's asset class and currency.
        val rows = DetailsRowsConfiguration.NewPendingOder.rows.mapNotNull { row ->
            when (row) {
                is ExchangeRate -> createExchangeRateRow.create(
                    conversionRate = details.exchangeRate,
                    assetClass = instrument.assetClass,
                    instrumentCurrency = instrument.currency,
                    accountCurrency = accountCurrency
                )

                is FinalInvestmentAmount -> createFinalInvestmentRow.create(
                    accountCurrency = accountCurrency,
                    finalAmount = details.finalInvestment,
                    commission = details.commission,
                    input = confirmationData.input
                )

                is GivenAmount -> createGivenAmountRow.create(
                    givenAmount = confirmationData.input.amountOrNull(),
                    accountCurrency = accountCurrency
                )

                is StopLoss -> createStopLossRow.create(
                    stopLoss = confirmationData.stopLoss,
                    assetClass = instrument.assetClass,
                    instrumentCurrency = instrument.currency
                )

                is TakeProfit -> createTakeProfitRow.create(
                    takeProfit = confirmationData.takeProfit,
                    assetClass = instrument.assetClass,
                    instrumentCurrency = instrument.currency
                )

                is TrailingStop -> createTrailingStopRow.create(trailingStop = confirmationData.trailingStop)

                is Volume -> createNewOrderVolumeRow.createRow(
                    volume = details.volume,
                    assetClass = instrument.assetClass,
                    operationCode = confirmationData.operationCode,
                    totalPositionSize = totalPositionSize
                )

                is ExpirationDate -> createExpirationDateRow.create(confirmationData.expiration)
                is OpenPrice -> createOpenPriceRow.create(
                    openPrice = confirmationData.openPrice,
                    assetClass = instrument.assetClass,
                    instrumentCurrency = instrument.currency
                )

            }
        }

        // The filtered rows are wrapped as a single DetailsRows item. The operation code,
        // instrument, current price and loading flag go straight through to the shared builder.
        return createConfirmationViewState.createViewState(
            title = title,
            logoUrl = logoUrl,
            operationCode = confirmationData.operationCode,
            instrument = instrument,
            currentPrice = currentPrice,
            detailsRows = ConfirmationDetailsItem.DetailsRows(rows),
            isLoading = isLoading
        )
    }
}
