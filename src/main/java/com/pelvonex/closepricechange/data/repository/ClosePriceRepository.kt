/*
 * Serves close prices from the grand data provider and converts each protocol ClosePrice into a
 * domain ClosePrices through toClosePrices. As a Hilt singleton, one instance is shared across its
 * component.
 */
package com.pelvonex.closepricechange.data.repository

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.closepricechange.IClosePriceRepository
import com.pelvonex.closepricechange.data.mapper.toClosePrices
import com.pelvonex.closepricechange.domain.model.ClosePrices
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClosePriceRepository @Inject constructor(
    private val grandDataProvider: IGrandDataProvider
) : IClosePriceRepository {

    /**
     * startWithArray(emptyList()) makes every subscriber get an empty list at once, before the
     * provider's first result, so an empty list can mean either not yet loaded or no matches.
     */
    override fun findByIds(instrumentIds: List<String>): Observable<List<ClosePrices>> {
        return grandDataProvider
            .getClosePrices(instrumentIds)
            .map { it.map { closePrices -> closePrices.toClosePrices() } }
            .startWithArray(emptyList())
    }

    /**
     * Narrows the interface's Observable<*> to Observable<ClosePrices>, which a Kotlin override
     * allows. This stream has no start value, so it emits only what the provider emits.
     */
    override fun findById(instrumentId: String): Observable<ClosePrices> {
        return grandDataProvider
            .getClosePrice(instrumentId)
            .map { it.toClosePrices() }
    }
}
