package com.pelvonex.trading.legacy

import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.trading.legacy.commands.NewOrder
import com.pelvonex.trading.legacy.commands.PendingModification

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal

interface IOrdersUseCase {

    fun placeNewOrder(
        newOrder: NewOrder,
    ): Completable

    /**
     * By default, the volumes observable emits a single empty list.
     */
    fun closeOpenPositions(
        openPositionsIds: List<Int>,
        requestedVolumesToCloseObservable: Observable<List<BigDecimal>> = Observable.fromCallable { listOf() }
    ): Completable

    /**
     * List<*> leaves element types unchecked, so callers must cast.
     */
    fun modifyOpenPositions(
        positionsModification: List<*>,
    ): Completable

    fun modifyPendingOrder(
        pendingModification: PendingModification,
    ): Completable

    fun cancelPendingOrders(
        pendingOrders: List<PendingOrder>
    ): Completable

    fun observeOrdersForInstrument(
        instrumentId: String,
    ): Observable<List<*>>

    /**
     * Variant keyed by the numeric instrument id rather than the string.
     */
    fun observeOrdersForInstrumentId(
        instrumentId: Int,
    ): Observable<List<*>>
}
