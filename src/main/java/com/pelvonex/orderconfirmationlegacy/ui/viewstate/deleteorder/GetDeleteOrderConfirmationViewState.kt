/*
 * Turns a stream of pending orders, looked up by the delete request's ordersIds, into a stream of
 * confirmation view states. Each emitted list is mapped to rows by MapToPendingOrderRows, then
 * rendered by CreateDeleteOrderViewState.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.deleteorder

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.domain.exception.model.EmptyOrdersException
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

internal class GetDeleteOrderConfirmationViewState(
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
    private val createDeleteOrderViewState: CreateDeleteOrderViewState,
    private val mapToPendingOrderRows: MapToPendingOrderRows,
) {
    /**
     * Instrument, currentPrice, logoUrl and isLoading are captured once per call, so every
     * emission reuses them; a changed price or loading flag needs a new call. An empty list throws
     * inside map, which under RxJava ends the stream with onError(EmptyOrdersException), and no
     * later states arrive.
     */
    fun observeConfirmationViewState(
        confirmationData: ConfirmationData.Delete,
        instrument: Instrument,
        currentPrice: BigDecimal,
        logoUrl: String,
        isLoading: Boolean,
    ): Observable<ConfirmationViewState> =
        pendingOrdersUseCase.observePendingOrders(
            confirmationData.ordersIds,
        ).map { pendingOrders ->
            if (pendingOrders.isEmpty()) throw EmptyOrdersException()
            // Rows are built from the list that was just checked to be non-empty, so the title
            // count is at least 1.
            createDeleteOrderViewState.createDeleteConfirmation(
                confirmationData = confirmationData,
                pendingOrdersTableItems = mapToPendingOrderRows.mapPendingOrders(
                    pendingOrders = pendingOrders,
                ),
                instrument = instrument,
                currentPrice = currentPrice,
                logoUrl = logoUrl,
                isLoading = isLoading,
            )
        }
}
