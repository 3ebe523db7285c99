/*
 * Loads the top movers for a direction, period and category and looks up the instruments their
 * tickers name. Each mover with a match becomes a hot-instrument entry, kept in the movers' order.
 */
package com.pelvonex.xmobile2.domain.usecase.hotinstruments.topmovers

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.topmovers.ITopMoversRepository
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.xmobile2.ui.hotinstruments.topMoversToHotInstrumentData
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * A mover is matched to the instruments named by its ticker; a mover with none is left out, as in
 * the top movers use case.
 */
class DeprecatedTopMoversUseCase @Inject constructor(
  private val repository: ITopMoversRepository,
  private val instrumentRepository: IInstrumentRepository,
) : IDeprecatedTopMoversUseCase {

  override fun getInstrumentsByCategory(
    direction: TopMoversDirection,
    period: TopMoversPeriod,
    category: HotInstrumentCategory
  ): Observable<*> =
    repository.loadHotTopMovers(direction, period, category).flatMapObservable { movers ->
      if (movers.isEmpty()) {
        // With no movers, the instrument lookup is skipped and a single empty list is emitted.
        Observable.just(emptyList())
      } else {
        // All tickers are fetched in one call, then split per mover by exact name match. Each new
        // emission of instruments rebuilds the whole list.
        instrumentRepository.getInstrumentsByNames(movers.map { it.ticker }, false).map { instruments ->
          movers.mapNotNull { mover ->
            instruments.filter { it.name == mover.ticker }.takeIf { it.isNotEmpty() }?.let { mover.topMoversToHotInstrumentData(it) }
          }
        }
      }
    }
}
