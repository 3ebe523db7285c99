/*
 * Contract for order commands and queries: placing a new order, closing open positions, modifying
 * positions and pending orders, cancelling pending orders, and observing a Boolean flag per
 * instrument. Every command returns a Completable. The two observe methods differ only in taking
 * the instrument id as a String or as an Int.
 */
package com.pelvonex.trading.legacy

import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.trading.legacy.commands.NewOrder
import com.pelvonex.trading.legacy.commands.PendingModification
import com.pelvonex.trading.legacy.commands.PositionModification
import com.pelvonex.trading.legacy.data.VolumeToClose

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IOrdersUseCase {

    fun placeNewOrder(
        newOrder: NewOrder,
    ): Completable

    /**
     * When no volumes are passed, the default Observable emits one empty list each time it is
     * subscribed.
     */
    fun closeOpenPositions(
        openPositionsIds: List<String>,
        requestedVolumesToCloseObservable: Observable<List<VolumeToClose>> = Observable.fromCallable { listOf() }
    ): Completable

    /**
     * Each position is modified on its own; the result completes when all have been modified.
     */
    fun modifyOpenPositions(
        modifications: List<PositionModification>,
    ): Completable

    fun modifyPendingOrder(
        pendingModification: PendingModification,
    ): Completable

    fun cancelPendingOrders(
        pendingOrders: List<PendingOrder>
    ): Completable

    fun observeOrdersForInstrument(
        instrumentId: String,
    ): Observable<Boolean>

    fun observeOrdersForInstrumentId(
        instrumentId: Int,
    ): Observable<Boolean>
}
