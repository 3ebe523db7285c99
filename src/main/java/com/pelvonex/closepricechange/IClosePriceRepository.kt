/*
 * Looks up close prices as streams, for many instrument ids or for one.
 */
package com.pelvonex.closepricechange

import com.pelvonex.closepricechange.domain.model.ClosePrices
import io.reactivex.rxjava3.core.Observable

interface IClosePriceRepository {
    fun findByIds(instrumentIds: List<String>): Observable<List<ClosePrices>>
    fun findById(instrumentId: String): Observable<*>
}
