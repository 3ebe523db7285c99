/*
 * Streams the delete-order confirmation. It observes the pending orders whose IDs are in the
 * request and rebuilds the view state from them on every emission of that source.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.deleteorder

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.exception.model.EmptyOrdersException
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import javax.inject.Inject

internal class GetDeleteOrderConfirmationViewState @Inject constructor(
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
    private val createDeleteOrderViewState: CreateDeleteOrderViewState,
    private val mapToPendingOrderRows: MapToPendingOrderRows,
) {

    /**
     * IDs are converted with toInt before the lookup. If none of the requested orders is found,
     * the map throws EmptyOrdersException, which ends the stream with an error, so no state with
     * an empty table is emitted.
     */
    fun observeConfirmation(
        confirmationData: ConfirmationData.Delete,
        instrument: Instrument,
        currentPrice: BigDecimal,
        logoUrl: String,
        isLoading: Boolean,
    ): Observable<ConfirmationViewState> = pendingOrdersUseCase.observeOrdersByIds(
        ordersIds = confirmationData.ordersIds.map { it.toInt() },
    ).map { pendingOrders ->
        if (pendingOrders.isEmpty()) throw EmptyOrdersException()

        createDeleteOrderViewState.create(
            confirmationData = confirmationData,
            pendingOrdersTableItems = mapToPendingOrderRows.map(pendingOrders = pendingOrders),
            instrument = instrument,
            currentPrice = currentPrice,
            logoUrl = logoUrl,
            isLoading = isLoading,
        )
    }
}
