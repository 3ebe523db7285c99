/*
 * Contract for fetching hot instruments by category, direction and period; the stream's element
 * type is left open, so callers must know what each category emits.
 */
package com.pelvonex.xmobile2.domain.usecase.hotinstruments

import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import io.reactivex.rxjava3.core.Observable

interface IHotInstrumentsUseCase {
  fun getInstrumentsByCategory(
    direction: TopMoversDirection,
    period: TopMoversPeriod,
    category: HotInstrumentCategory
  ): Observable<*>
}
