package com.pelvonex.trading.legacy.openpositions.domain.usecase

import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.legacy.profit.domain.model.Profit
import com.pelvonex.utils.data.repo.cache.IAccountScopedCachingRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional

/**
 * Streams of open positions and orders, filtered by instrument, side or ID, with a refresh that
 * reports completion through a Single. Order streams are typed with a wildcard, so callers get
 * untyped elements and must cast them to use them. observePositionById emits a nullable value, so
 * subscribers must handle a missing position rather than expect the stream to complete. The
 * list-returning streams emit whole lists, and an empty list is a valid emission.
 */
interface IOpenPositionsUseCase : IAccountScopedCachingRepository {
    /**
     * The account's currency, from the login settings.
     */
    fun observeCurrency(): Single<String>

    /**
     * Reactively observes the list of open positions for a specific instrument.
     *
     * @param instrumentId The instrument ID to filter positions by
     * @return Observable stream of open positions for the specified instrument
     */
    fun observeInstrumentPositions(instrumentId: String): Observable<List<Profit>>

    /**
     * Reactively observes all orders for a specific instrument.
     *
     * @param instrumentId The instrument ID to filter orders by
     * @return Observable stream of orders for the specified instrument
     */
    fun observeInstrumentOrders(instrumentId: String): Observable<List<OpenPosition>>

    /**
     * Reactively observes a specific open position by its ID.
     *
     * @param positionId The unique identifier of the position to observe
     * @return Observable stream of the position
     */
    fun observePositionById(positionId: Long): Observable<OpenPosition>

    /**
     * Reactively observes all open positions for a specific instrument and side.
     *
     * @param instrumentId The instrument ID to filter by
     * @param side The trading side (BUY/SELL) to filter by
     * @return Observable stream of positions matching the instrument and side criteria
     */
    fun observePositionsByInstrumentAndSide(instrumentId: String, side: Side): Observable<List<OpenPosition>>

    /**
     * Reactively observes multiple open positions by their IDs.
     *
     * @param positionIds List of position identifiers to observe
     * @return Observable stream of positions matching the specified IDs
     */
    fun observePositionsByIds(positionIds: List<Long>): Observable<List<OpenPosition>>

    /**
     * Reactively observes a specific order by its ID.
     *
     * @param orderId The unique identifier of the order to observe
     * @return Observable stream of the order
     */
    fun observeOrder(orderId: String): Observable<OpenPosition>

    /**
     * Observes all positions related to a specific order.
     *
     * @param orderId The unique identifier of the order
     * @return Observable stream of positions related to the specified order
     */
    fun observePositionsForOrder(orderId: String): Observable<Optional<OpenPosition>>

    /**
     * Observes multiple orders by their IDs.
     *
     * @param orderIds List of order identifiers to observe
     * @return Observable stream of orders matching the specified IDs
     */
    fun observeOrdersByIds(orderIds: List<String>): Observable<List<OpenPosition>>

    /**
     * Refreshes the data.
     *
     * @return Single<Unit> to track refresh completion
     */
    fun refresh(): Single<Unit>
}
