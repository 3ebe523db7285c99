/*
 * Serves the calculator's open-position queries from the trades stream of IGrandDataProvider,
 * filtering each emitted trade list and then enriching it with instrument data. Every query
 * subscribes to getTrades, narrows the list by position, instrument or order id, and hands it to
 * toPositionsWithInstruments, which looks up the instruments and maps each record through
 * mapOpenPosition. Because switchMap is used, a newer trades emission drops any instrument lookup
 * still pending for the older one. Single-result queries either skip emissions without a match or
 * wrap the result in Optional.
 */
package com.pelvonex.calculator.data

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.store.database.room.instrument.Instrument

import io.reactivex.rxjava3.core.Observable

import java.util.Optional

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class OpenPositionsRepository @Inject constructor(
    private val grandDataProvider: IGrandDataProvider
) : IOpenPositionsRepository {

    /**
     * Emits the full mapped list on every trades emission, including an empty list when there are
     * no trades.
     */
    override fun getOpenPositions(): Observable<List<OpenPosition>> =
        grandDataProvider.getTrades()
            .switchMap { openPositions -> openPositions.toPositionsWithInstruments() }

    /**
     * Lists without the position are dropped (the trades store's first list, before it has loaded,
     * is empty), so first() always has an element.
     */
    override fun getPositionById(positionId: Long): Observable<OpenPosition> =
        grandDataProvider.getTrades()
            .map { entry ->
                entry.filter {
                    it.position == positionId
                }
            }
            .filter { it.isNotEmpty() }
            .switchMap { openPositions -> openPositions.toPositionsWithInstruments() }
            .map { it.first() }

    /**
     * No emission is skipped here: when the instrument has no positions, an empty list is emitted.
     */
    override fun getPositionsByInstrument(instrumentId: String): Observable<List<OpenPosition>> =
        grandDataProvider.getTrades()
            .map { entry ->
                entry.filter {
                    it.instrumentId == instrumentId
                }
            }
            .switchMap { openPositions -> openPositions.toPositionsWithInstruments() }

    /**
     * Ids not found in the trades list are simply absent from the result, and the output follows
     * the trades list's order, not the order of positionIds.
     */
    override fun getPositionsByIds(positionIds: List<Long>): Observable<List<OpenPosition>> =
        grandDataProvider.getTrades()
            .map { entry ->
                entry.filter { positionIds.contains(it.position) }
            }
            .switchMap { openPositions -> openPositions.toPositionsWithInstruments() }

    /**
     * Matches on the record's id rather than on position; if several records share the id only the
     * first mapped one is emitted, and emissions with no match are dropped, so the stream stays
     * silent until one appears.
     */
    override fun getPositionsByOrderId(orderId: String): Observable<OpenPosition> =
        grandDataProvider.getTrades()
            .map { entry ->
                entry.filter { it.id == orderId }
            }
            .filter { it.isNotEmpty() }
            .switchMap { openPositions -> openPositions.toPositionsWithInstruments() }
            .map { it.first() }

    override fun getPositionsByOrderIds(ordersId: List<String>): Observable<List<OpenPosition>> =
        grandDataProvider.getTrades()
            .map { entry ->
                entry.filter { ordersId.contains(it.id) }
            }
            .switchMap { openPositions -> openPositions.toPositionsWithInstruments() }

    /**
     * Same match as getPositionsByOrderId but without the empty-list filter, so a missing order
     * yields Optional.empty on each trades emission instead of no emission.
     */
    override fun getPositionByOrderId(orderId: String): Observable<Optional<OpenPosition>> =
        grandDataProvider.getTrades()
            .map { entry ->
                entry.filter { it.id == orderId }
            }
            .switchMap { it.toPositionsWithInstruments() }
            .map {
                Optional.ofNullable(it.firstOrNull())
            }

    // An empty position list still emits one empty result instead of completing silently.
    private fun List<com.pelvonex.backend.xapi.xapi5.protocol.db.OpenPosition>.toPositionsWithInstruments(): Observable<List<OpenPosition>> =
        when {
            isEmpty() -> Observable.fromCallable { emptyList() }
            else -> grandDataProvider.getInstrumentsByIds(
                instrumentIds = this.map { it.instrumentId },
                includeCloseOnly = true,
            )
                .map { instruments -> mapWithInstruments(instruments, this) }
        }

    /**
     * The fallback precision is the open price's own scale, so an open price of 1.2345 keeps
     * scale 4.
     */
    private fun mapWithInstruments(instruments: List<Instrument>,
                                   openPositions: List<com.pelvonex.backend.xapi.xapi5.protocol.db.OpenPosition>) =
        instruments
            .groupBy { it.id }
            .mapValues {
                // If the lookup returns several instruments with the same id, the first one wins.
                it.value.first()
            }
            .let { mapOfIdWithInstrument ->
                openPositions
                    .map { openPosition ->
                        // Without a known instrument the open price's own precision is used.
                        openPosition to
                            if (mapOfIdWithInstrument.containsKey(openPosition.instrumentId))
                                // The containsKey check guarantees getValue finds an entry here.
                                mapOfIdWithInstrument.getValue(openPosition.instrumentId).precision
                            else openPosition.openPrice.scale()
                    }
                    .map {
                        // The category is null for positions whose instrument was not returned; an
                        // unknown trade type code throws inside this map, which RxJava turns into
                        // an error on the stream.
                        mapOpenPosition(
                            it.first,
                            precision = it.second,
                            category = mapOfIdWithInstrument[it.first.instrumentId]?.category,
                        )
                    }
            }
}
