/*
 * Turns a partial-close request into a live stream of view states. It combines three sources: the
 * open position being closed, the conversion rate for closing its volume at the given price, and
 * the instrument refreshed with session data. Each combined result is passed to
 * `CreateClosePartialOrderViewState`. The position supplies the total size shown beside the volume
 * being closed, and the commission comes straight from the confirmation data.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.closeorder.partial

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.conversionRate.IGetConversionRate
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.orders.GetOpenPositionOrThrowInvalid
import com.pelvonex.trading.orderconfirmation.domain.session.UpdateInstrumentWithSession
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal
import javax.inject.Inject

internal class GetClosePartialOrderConfirmationViewState @Inject constructor(
    private val createClosePartialOrderViewState: CreateClosePartialOrderViewState,
    private val getOpenPositionOrThrowInvalid: GetOpenPositionOrThrowInvalid,
    private val getConversionRate: IGetConversionRate,
    private val updateInstrumentWithSession: UpdateInstrumentWithSession,
) {
    fun observeClosePartialConfirmation(
        confirmationData: ConfirmationData.Close.Partial,
        instrument: Instrument,
        currentPrice: BigDecimal,
        accountCurrency: String,
        logoUrl: String,
        isLoading: Boolean,
    ): Observable<ConfirmationViewState> {
        // `combineLatest` waits for all three sources to emit, then rebuilds the state whenever
        // any of them changes. An error from any source terminates the stream. The conversion rate
        // is converted with `toObservable()` so it can be combined, and it is requested once with
        // the fixed `currentPrice` and `Side.SELL`. `distinctUntilChanged` compares the whole
        // `Triple` by equality, so a re-emission where position, rate and instrument are all equal
        // produces no new view state.
        return Observables.combineLatest(
            getOpenPositionOrThrowInvalid.getOpenPositionForClose(
                orderId = confirmationData.positionId,
                volumeToClose = confirmationData.input.volume,
            ),
            getConversionRate.getConversionRate(
                instrumentId = confirmationData.instrumentId,
                volume = confirmationData.input.volume,
                price = currentPrice,
                side = Side.SELL,
            ).toObservable(),
            updateInstrumentWithSession(instrument),
        ).distinctUntilChanged().map { (position, conversionRate, instrumentWithSession) ->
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
