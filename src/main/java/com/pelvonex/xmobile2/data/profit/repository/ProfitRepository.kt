package com.pelvonex.xmobile2.data.profit.repository

import javax.inject.Inject
import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.trading.legacy.profit.data.IProfitRepository
import com.pelvonex.trading.legacy.profit.domain.model.Profit
import com.pelvonex.xmobile2.data.profit.mapper.toProfit

import io.reactivex.rxjava3.core.Observable

import javax.inject.Singleton

/**
 * Repository used to access [Profit]s.
 *
 * This relies on the [IGrandDataProvider] as well as the conversion mapper
 * to bring these models to the domain level.
 */
@Singleton
internal class ProfitRepository @Inject constructor(
    private val grandDataProvider: IGrandDataProvider,
) : IProfitRepository {

    /**
     * Provides an observable for listening to an individual [Profit]
     * by the supplied [positionId].
     *
     * This makes use of the internal [IGrandDataProvider] to access the data.
     */
    override fun observeProfitByPositionId(positionId: Long): Observable<Profit> =
        // Retrieve an observable of trading profits from the data provider.
        grandDataProvider.getPosition(positionId)
            // Map to domain-friendly Profit object.
            .map { it.toProfit() }

    /**
     * Provides an observable for listening to multiple [Profit]
     * items by the supplied [positionIds] list.
     *
     * This makes use of the internal [IGrandDataProvider] to access the data,
     * through its `getTradeProfits` call.
     */
    override fun observeProfitsByPositionIds(positionIds: List<Long>): Observable<List<Profit>> =
        // Retrieve an observable of trading profits from the data provider.
        grandDataProvider.getTradeProfits(positionIds)
            // Map the list to domain-friendly Profit objects.
            .map { items -> items.map { it.toProfit() } }

    /**
     * Provides an observable for listening to all [Profit]
     * known at the data provider level.
     *
     * This makes use of the internal [IGrandDataProvider] to access the data.
     */
    override fun observeAllProfits(): Observable<List<Profit>> =
        // Retrieve an observable of trading profits from the data provider.
        grandDataProvider.getPositions()
            // Map the list to domain-friendly Profit objects.
            .map { list -> list.map { it.toProfit() } }
}
