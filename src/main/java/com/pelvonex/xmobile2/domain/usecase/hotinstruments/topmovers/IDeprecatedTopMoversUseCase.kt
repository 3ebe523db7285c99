package com.pelvonex.xmobile2.domain.usecase.hotinstruments.topmovers

import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import io.reactivex.rxjava3.core.Observable

/**
 * The older top-movers source of the hot-instruments list: every category but POPULAR.
 */
interface IDeprecatedTopMoversUseCase {
  fun getInstrumentsByCategory(
    direction: TopMoversDirection,
    period: TopMoversPeriod,
    category: HotInstrumentCategory
  ): Observable<*>
}
