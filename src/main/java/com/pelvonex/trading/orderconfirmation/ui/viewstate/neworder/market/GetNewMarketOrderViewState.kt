/*
 * Turns a new market order's confirmation data into a stream of view states. observeViewState
 * first derives the order volume from the user's input at the opening price. It then combines the
 * validated order details, the size of any cash-sell position to close, and the instrument
 * refreshed with its session. createViewState turns each combination into the market
 * configuration's rows, a title, an optional lobby warning and the shared view-state fields.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder.market

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmationdetails.GetValidNewOrderConfirmationDetails
import com.pelvonex.trading.orderconfirmation.domain.confirmationdetails.model.NewOrderConfirmationDetails
import com.pelvonex.trading.orderconfirmation.domain.input.model.amountOrNull
import com.pelvonex.trading.orderconfirmation.domain.orders.GetTotalPositionSizeForCashSellOrEmpty
import com.pelvonex.trading.orderconfirmation.domain.session.UpdateInstrumentWithSession
import com.pelvonex.trading.orderconfirmation.domain.volume.GetVolumeByInput
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateExchangeRateRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateFinalInvestmentRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateGivenAmountRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateStopLossRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateTakeProfitRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateTrailingStopRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.neworder.CreateNewOrderVolumeRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowsConfiguration
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.ExchangeRate
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.FinalInvestmentAmount
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.GivenAmount
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.StopLoss
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TakeProfit
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TrailingStop
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.Volume
import com.pelvonex.trading.orderconfirmation.ui.viewstate.CreateConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull

/**
 * The confirmation of a new market order, priced at the current price: the rows of the market
 * configuration, and the lobby warning while the instrument's session is in the lobby.
 */
internal class GetNewMarketOrderViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val getValidNewOrderConfirmationDetails: GetValidNewOrderConfirmationDetails,
    private val getVolumeByInput: GetVolumeByInput,
    private val getTotalPositionSizeForCashSellOrEmpty: GetTotalPositionSizeForCashSellOrEmpty,
    private val updateInstrumentWithSession: UpdateInstrumentWithSession,
    private val createConfirmationViewState: CreateConfirmationViewState,
    private val createLobbyWarning: CreateLobbyWarning,
    private val createNewOrderVolumeRow: CreateNewOrderVolumeRow,
    private val createExchangeRateRow: CreateExchangeRateRow,
    private val createFinalInvestmentRow: CreateFinalInvestmentRow,
    private val createGivenAmountRow: CreateGivenAmountRow,
    private val createStopLossRow: CreateStopLossRow,
    private val createTakeProfitRow: CreateTakeProfitRow,
    private val createTrailingStopRow: CreateTrailingStopRow,
) {
    /**
     * calculateVolume is a Single, so the volume is fixed once. The combined stream emits only
     * after all three sources have emitted, then again whenever the position size or the
     * session-updated instrument changes, reusing the single details value. For example, if the
     * session moves into the lobby, a new view state is built with the same details and volume but
     * now carrying the lobby warning. The cast requires getValidDetails to emit the Valid subtype;
     * any other ends the stream with a ClassCastException. An empty total position size becomes
     * null.
     */
    fun observeViewState(
        confirmationData: ConfirmationData.New.Market,
        instrument: Instrument,
        currentPrice: BigDecimal,
        accountCurrency: String,
        logoUrl: String,
        isLoading: Boolean,
        ipaxExecutor: IpaxExecutor,
    ): Observable<ConfirmationViewState> =
        getVolumeByInput.calculateVolume(
            instrumentId = instrument.code,
            input = confirmationData.input,
            price = currentPrice,
            side = confirmationData.operationCode.side,
            execution = confirmationData.execution,
        ).flatMapObservable { volume ->
            Observables.combineLatest(
                getValidNewOrderConfirmationDetails.getValidDetails(
                    instrument = instrument,
                    volume = volume,
                    openPrice = currentPrice,
                    orderSide = confirmationData.operationCode.side,
                ).toObservable(),
                getTotalPositionSizeForCashSellOrEmpty(
                    instrumentId = instrument.code,
                    volumeToClose = volume,
                    side = confirmationData.operationCode.side,
                    assetClass = instrument.assetClass,
                    ipaxExecutor = ipaxExecutor,
                ),
                updateInstrumentWithSession(instrument),
            )
        }.map { (details, totalPositionSize, instrumentWithSession) ->
            createViewState(
                confirmationData = confirmationData,
                instrument = instrumentWithSession,
                currentPrice = currentPrice,
                accountCurrency = accountCurrency,
                details = details as NewOrderConfirmationDetails.Valid,
                totalPositionSize = totalPositionSize.getOrNull(),
                logoUrl = logoUrl,
                isLoading = isLoading,
            )
        }

    /**
     * Builds one view state synchronously from values already resolved. The instrument passed in
     * is the session-updated one, so asset class, currency and session type all come from it.
     * Volume and exchange rate come from the validated details rather than from the volume
     * computed from input. Given amount, take profit, stop loss and trailing stop come straight
     * from the confirmation data.
     */
    @Suppress("LongParameterList")
    private fun createViewState(
        confirmationData: ConfirmationData.New.Market,
        instrument: Instrument,
        currentPrice: BigDecimal,
        accountCurrency: String,
        details: NewOrderConfirmationDetails.Valid,
        totalPositionSize: BigDecimal?,
        logoUrl: String,
        isLoading: Boolean,
    ): ConfirmationViewState {
        // Rows appear in the configuration's order, and a factory returning null drops its row
        // without leaving a gap. The when has no else branch, so every row type the configuration
        // can hold must be handled here; a row type added there needs its own branch.
        val rows = DetailsRowsConfiguration.NewMarketOder.rows.mapNotNull { row ->
            when (row) {
                is GivenAmount -> createGivenAmountRow.create(
                    givenAmount = confirmationData.input.amountOrNull(),
                    accountCurrency = accountCurrency,
                )

                is Volume -> createNewOrderVolumeRow.createRow(
                    volume = details.volume,
                    assetClass = instrument.assetClass,
                    operationCode = confirmationData.operationCode,
                    totalPositionSize = totalPositionSize,
                )

                is ExchangeRate -> createExchangeRateRow.create(
                    conversionRate = details.exchangeRate,
                    assetClass = instrument.assetClass,
                    instrumentCurrency = instrument.currency,
                    accountCurrency = accountCurrency,
                )

                is FinalInvestmentAmount -> createFinalInvestmentRow.create(
                    accountCurrency = accountCurrency,
                    finalAmount = details.finalInvestment,
                    commission = details.commission,
                    input = confirmationData.input,
                )

                is TakeProfit -> createTakeProfitRow.create(
                    takeProfit = confirmationData.takeProfit,
                    assetClass = instrument.assetClass,
                    instrumentCurrency = instrument.currency,
                )

                is StopLoss -> createStopLossRow.create(
                    stopLoss = confirmationData.stopLoss,
                    assetClass = instrument.assetClass,
                    instrumentCurrency = instrument.currency,
                )

                is TrailingStop -> createTrailingStopRow.create(trailingStop = confirmationData.trailingStop)
            }
        }

        // The warning is read from the session-updated instrument, so it appears or disappears as
        // the stream re-emits. A null from CreateLobbyWarning passes through unchanged, and all
        // rows are wrapped as a single details item.
        return createConfirmationViewState.createViewState(
            title = stringFormatter.getString(R.string.c6),
            logoUrl = logoUrl,
            operationCode = confirmationData.operationCode,
            instrument = instrument,
            currentPrice = currentPrice,
            warning = createLobbyWarning.create(instrument.sessionTypes.sessionTypeWithLobby),
            detailsRows = ConfirmationDetailsItem.DetailsRows(rows),
            isLoading = isLoading,
        )
    }
}
