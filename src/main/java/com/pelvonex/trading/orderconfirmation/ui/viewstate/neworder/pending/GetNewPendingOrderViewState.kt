/*
 * Produces a stream of confirmation states for a new pending order. It first computes the order
 * volume from the user's input, open price, side and execution. It then combines the validated
 * order details for that volume with the total position size lookup, which may be empty, and maps
 * every combined pair through CreateNewPendingOrderViewState. Price, currency, logo and loading
 * flag are fixed at the time of the call.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder.pending

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmationdetails.GetValidNewOrderConfirmationDetails
import com.pelvonex.trading.orderconfirmation.domain.confirmationdetails.model.NewOrderConfirmationDetails
import com.pelvonex.trading.orderconfirmation.domain.orders.GetTotalPositionSizeForCashSellOrEmpty
import com.pelvonex.trading.orderconfirmation.domain.volume.GetVolumeByInput
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal
import kotlin.jvm.optionals.getOrNull

/**
 * Holds only injected collaborators. The computed volume feeds both the details lookup and the
 * position-size lookup, so it must be ready before either of them starts.
 */
internal class GetNewPendingOrderViewState @Inject constructor(
    private val getValidNewOrderConfirmationDetails: GetValidNewOrderConfirmationDetails,
    private val getVolumeByInput: GetVolumeByInput,
    private val createNewPendingOrderViewState: CreateNewPendingOrderViewState,
    private val getTotalPositionSizeForCashSellOrEmpty: GetTotalPositionSizeForCashSellOrEmpty
) {
    /**
     * combineLatest emits nothing until both the details source and the position-size source have
     * emitted, then emits again whenever either one does, and each emission rebuilds the whole
     * view state. Details are cast to NewOrderConfirmationDetails.Valid, so any other variant
     * fails the stream with ClassCastException. An empty Optional position size becomes null. An
     * error from the volume step ends the stream without a view state.
     */
    fun observeViewState(
        confirmationData: ConfirmationData.New.PendingOrder,
        instrument: Instrument,
        currentPrice: BigDecimal,
        accountCurrency: String,
        logoUrl: String,
        isLoading: Boolean,
        ipaxExecutor: IpaxExecutor
    ): Observable<ConfirmationViewState> =
        getVolumeByInput.calculateVolume(
            instrumentId = instrument.code,
            input = confirmationData.input,
            price = confirmationData.openPrice,
            side = confirmationData.operationCode.side,
            execution = confirmationData.execution
        ).flatMapObservable { volume ->
            Observables.combineLatest(
                source1 = getValidNewOrderConfirmationDetails.getValidDetails(
                    instrument = instrument,
                    volume = volume,
                    openPrice = confirmationData.openPrice,
                    orderSide = confirmationData.operationCode.side
                ).toObservable(),
                source2 = getTotalPositionSizeForCashSellOrEmpty(
                    instrumentId = instrument.code,
                    volumeToClose = volume,
                    side = confirmationData.operationCode.side,
                    assetClass = instrument.assetClass,
                    ipaxExecutor = ipaxExecutor
                )
            )
        }.map { (details, totalPositionSize) ->
            createNewPendingOrderViewState.createViewState(
                confirmationData = confirmationData,
                instrument = instrument,
                currentPrice = currentPrice,
                accountCurrency = accountCurrency,
                details = details as NewOrderConfirmationDetails.Valid,
                totalPositionSize = totalPositionSize.getOrNull(),
                logoUrl = logoUrl,
                isLoading = isLoading
            )
        }
}
