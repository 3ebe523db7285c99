package com.pelvonex.xmobile2.data.instrumentinfo.repo

import com.pelvonex.xmobile2.domain.models.instrumentinfo.InstrumentInfo
import io.reactivex.rxjava3.core.Observable

/**
 * The trading terms of one instrument, as the basic info page lists them.
 */
interface IInstrumentInfoRepository {
    fun getInstrumentInfo(instrumentId: String): Observable<InstrumentInfo>
}
