/*
 * Contract for reading and acting on pending orders, combining use-case behaviour with an
 * account-scoped caching repository. Observations cover one instrument, chosen ids, all orders,
 * single orders and their details. Commands run a modify action and cancel orders by id.
 * Synchronous checks tell whether an instrument and trade type can be modified or deleted, and
 * whether a trade type is supported.
 */
package com.pelvonex.trading.legacy

import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.legacy.tradingoperations.domain.model.TradingOperations
import com.pelvonex.utils.data.repo.cache.IAccountScopedCachingRepository
import com.pelvonex.utils.usecase.IBaseUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

interface IPendingOrdersUseCase : IBaseUseCase, IAccountScopedCachingRepository {
    fun observePendingOrdersForInstrument(
        instrumentId: String,
    ): Observable<List<PendingOrder>>

    fun observePendingOrders(
        ordersIds: List<Int>
    ): Observable<List<PendingOrder>>

    fun observeAllPendingOrders(): Observable<List<PendingOrder>>

    /**
     * Selected ids may contain nulls, and the result is a TradingOperations value for the
     * instrument rather than a list of orders.
     */
    fun observeSelectedOrders(
        instrumentId: String,
        selectedOrdersIds: List<Int?>
    ): Observable<TradingOperations>

    fun runModifyAction(
        tradeType: TradeTransactionType,
        assetClass: AssetClass,
        modifyAction: () -> Unit,
    ): Completable

    /**
     * Ids here are Long, while most observe methods take Int ids.
     */
    fun cancelPendingOrdersByIds(
        ordersIds: List<Long>,
    ): Completable

    fun isModifiable(instrument: Instrument, tradeType: TradeTransactionType): Boolean

    fun isDeletable(instrument: Instrument, tradeType: TradeTransactionType): Boolean

    fun isTradeTypeSupported(tradeType: TradeTransactionType): Boolean

    /**
     * Unlike the Long-id variant below, each result is wrapped in an Optional, so an empty value
     * can be emitted.
     */
    fun observeOrderById(orderId: Int): Observable<Optional<PendingOrder>>

    fun observeOrderByLongId(orderId: Long): Observable<PendingOrder>

    /**
     * Observes [PendingOrder]s for the given ids.
     *
     * @param ordersIds The list of pending order ids to observe.
     * @return An [Observable] with the list of [PendingOrder]s for the given ids.
     */
    fun observeOrdersByIds(ordersIds: List<Int>): Observable<List<PendingOrder>>

    fun observeOrderDetails(orderId: Int): Observable<PendingOrder>
}
