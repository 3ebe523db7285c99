/*
 * Produces a stream of partial-close confirmation states by combining the open position being
 * closed, a conversion rate, and the instrument updated with session data. Each state is then
 * built with CreateClosePartialOrderViewState. The position supplies the total size shown beside
 * the volume to close, and the rate feeds the exchange-rate row. Commission, price and the loading
 * flag come straight from the caller's arguments.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.closeorder.partial

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.conversionRate.IGetConversionRate
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.domain.orders.GetOpenPositionOrThrowInvalid
import com.pelvonex.trading.orderconfirmation.domain.session.UpdateInstrumentWithSession
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal

internal class GetClosePartialOrderConfirmationViewState(
    private val createClosePartialOrderViewState: CreateClosePartialOrderViewState,
    private val getOpenPositionOrThrowInvalid: GetOpenPositionOrThrowInvalid,
    private val getConversionRate: IGetConversionRate,
    private val updateInstrumentWithSession: UpdateInstrumentWithSession,
) {
    fun observeViewState(
        confirmationData: ConfirmationData.Close.Partial,
        instrument: Instrument,
        currentPrice: BigDecimal,
        accountCurrency: String,
        logoUrl: String,
        isLoading: Boolean,
    ): Observable<ConfirmationViewState> {
        // Looked up by order id together with the volume to close; an error from this source ends
        // the combined stream with that error.
        val getOpenPosition =
            getOpenPositionOrThrowInvalid.getOpenPosition(
                orderId = confirmationData.orderId,
                volumeToClose = confirmationData.volume
            )

        // The rate is requested for the volume to close at the price passed in, always with
        // Side.SELL, and turned into an Observable so it can join combineLatest.
        val getConversionRate =
            getConversionRate.getConversionRate(
                instrumentId = confirmationData.instrumentId,
                volume = confirmationData.volume,
                price = currentPrice,
                side = Side.SELL
            ).toObservable()

        // distinctUntilChanged compares the combined triple by equals, so a re-emission with equal
        // position, rate and instrument builds no new state.
        return Observables.combineLatest(
            getOpenPosition,
            getConversionRate,
            updateInstrumentWithSession(instrument)
        )
            .distinctUntilChanged()
            .map { (position, conversionRate, instrumentWithSession) ->
                createClosePartialOrderViewState.createViewState(
                    confirmationData = confirmationData,
                    instrument = instrumentWithSession,
                    currentPrice = currentPrice,
                    accountCurrency = accountCurrency,
                    commission = confirmationData.commission,
                    totalPositionSize = position.volume,
                    conversionRate = conversionRate,
                    logoUrl = logoUrl,
                    isLoading = isLoading
                )
            }
    }
}
