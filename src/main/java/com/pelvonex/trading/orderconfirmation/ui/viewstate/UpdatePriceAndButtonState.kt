/*
 * Builds a stream of confirmation view states whose displayed current price tracks the live VWAP
 * for the instrument and volume together with the order side. Every emission starts from the view
 * state passed in and replaces only `instrumentInfo.currentPrice`, formatted and suffixed with the
 * currency.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.price.MapToPrice
import com.pelvonex.trading.orderconfirmation.domain.side.GetSideForConfirmation
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.utils.extensions.decorate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal
import javax.inject.Inject

internal class UpdatePriceAndButtonState @Inject constructor(
    private val vwapUseCase: IVWAPUseCase,
    private val getSideForConfirmation: GetSideForConfirmation,
    private val mapToPrice: MapToPrice
) {
    /**
     * `combineLatest` emits nothing until both the VWAP and the side have produced a value. After
     * that, each new value from either source rebuilds the state. Other fields stay as they were
     * in the `viewState` captured when this was called, so later changes to them elsewhere are not
     * reflected here. An error from either source ends the returned stream.
     */
    operator fun invoke(
        viewState: ConfirmationViewState,
        instrumentId: String,
        volume: BigDecimal?,
        currency: String?,
        confirmationData: ConfirmationData
    ): Observable<ConfirmationViewState> = Observables.combineLatest(
        vwapUseCase.create(instrumentId, volume),
        getSideForConfirmation.observeSide(confirmationData)
    ).map { (vwap, side) ->
        viewState.copy(
            instrumentInfo = viewState.instrumentInfo.copy(
                currentPrice = mapToPrice.getPrice(side, vwap, confirmationData).formatKeepingZeros().let { decorate(it, suffix = currency) }
            )
        )
    }
}
