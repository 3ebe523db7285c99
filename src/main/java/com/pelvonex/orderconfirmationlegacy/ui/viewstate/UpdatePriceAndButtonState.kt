/*
 * Turns live VWAP, order side and connectivity streams into successive copies of a given
 * confirmation view state. The three sources are merged with combineLatest. The side and VWAP are
 * mapped to a price, which is formatted with the currency as suffix, and the confirm button's
 * enabled flag is recomputed from the connection status.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.domain.connectivity.ObserveXAPIConnectivity
import com.pelvonex.orderconfirmationlegacy.domain.price.MapToPrice
import com.pelvonex.orderconfirmationlegacy.domain.side.GetSideForConfirmation
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.utils.extensions.decorate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal

internal class UpdatePriceAndButtonState(
    private val vwapUseCase: IVWAPUseCase,
    private val getSideForConfirmation: GetSideForConfirmation,
    private val mapToPrice: MapToPrice,
    private val observeXAPIConnectivity: ObserveXAPIConnectivity,
) {
    fun invoke(
        viewState: ConfirmationViewState,
        instrumentId: String,
        volume: BigDecimal?,
        currency: String?,
        confirmationData: ConfirmationData
    ): Observable<ConfirmationViewState> {
        // Nothing is emitted until each of the three sources has emitted once; after that, a new
        // value from any one source yields a new state built from the latest values of the others.
        return Observables.combineLatest(
            vwapUseCase.create(instrumentId, volume),
            getSideForConfirmation.invoke(confirmationData),
            observeXAPIConnectivity.observeConnectivity()
        ).map { (vwap, side, isConnected) ->
            val newPriceValue = mapToPrice.invoke(side, vwap, confirmationData)
            val formattedPriceValue = decorate(
                newPriceValue.formatKeepingZeros(),
                prefix = null,
                suffix = currency
            )

            // Every emission copies the viewState given to invoke, not the previous output, so
            // isLoading stays as it was at the call; e.g. isLoading false with isConnected true
            // gives an enabled button.
            viewState.copy(
                // The confirm button is only usable while idle and connected
                buttonState = viewState.buttonState.copy(
                    enabled = !viewState.isLoading && isConnected
                ),
                instrumentInfo = viewState.instrumentInfo.copy(
                    currentPrice = formattedPriceValue
                ),
            )
        }
    }
}
