/*
 * Routes a hot-instruments request by category: POPULAR goes to the popular use case, which
 * ignores direction and period, and every other category goes to the top-movers use case with all
 * three arguments. As a singleton, one instance serves all callers and keeps no state beyond its
 * two delegates.
 */
package com.pelvonex.xmobile2.domain.usecase.hotinstruments

import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.popularhot.IPopularHotInstrumentsUseCase
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.topmovers.IDeprecatedTopMoversUseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotInstrumentsUseCase @Inject constructor(
  private val popularUseCase: IPopularHotInstrumentsUseCase,
  private val topMoversUseCase: IDeprecatedTopMoversUseCase
) : IHotInstrumentsUseCase {

  override fun getInstrumentsByCategory(
    direction: TopMoversDirection,
    period: TopMoversPeriod,
    category: HotInstrumentCategory
  ): Observable<*> {
    return when (category) {
      HotInstrumentCategory.POPULAR -> popularUseCase.observePopularInstruments()
      else -> {
        topMoversUseCase.getInstrumentsByCategory(direction, period, category)
      }
    }
  }
}
