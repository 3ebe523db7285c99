/*
 * Creates or observes VWAP streams by instrument id. volume is null when omitted.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.vwap.model.VWAP
import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal

interface IVWAPUseCase {
    fun create(instrumentId: String, volume: BigDecimal? = null): Observable<VWAP>

    fun observeVwap(instrumentIds: List<String>): Observable<List<VWAP>>
}
