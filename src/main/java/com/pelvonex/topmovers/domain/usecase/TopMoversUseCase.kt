/*
 * Loads top movers for a direction, period and category and joins each one with its instruments.
 * The mover list is loaded once from the repository. All of its tickers then go to the instrument
 * repository in one lookup, and every emission of that lookup rebuilds the joined list against the
 * same movers.
 */
package com.pelvonex.topmovers.domain.usecase

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.topmovers.ITopMoversRepository
import com.pelvonex.topmovers.ITopMoversUseCase
import com.pelvonex.topmovers.data.mapper.toTopMoversData
import com.pelvonex.topmovers.domain.model.DailyMoversData
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversData
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * A mover is matched to the instruments named by its ticker; a mover with none is left out.
 */
class TopMoversUseCase @Inject constructor(
    private val repository: ITopMoversRepository,
    private val instrumentRepository: IInstrumentRepository,
) : ITopMoversUseCase {

    override fun observeTopMovers(
        direction: TopMoversDirection,
        period: TopMoversPeriod,
        category: TopMoversCategory
    ): Observable<List<TopMoversData>> =
        repository.loadTopMovers(direction, period, category).flatMapObservable { movers ->
            if (movers.isEmpty()) {
                // An empty mover list skips the instrument lookup and emits a single empty list.
                Observable.just(emptyList())
            } else {
                // The result keeps the movers' order, and a mover gets every instrument whose name
                // equals its ticker; for example, two instruments with that name both go to
                // toTopMoversData.
                instrumentRepository.getInstrumentsByNames(movers.map { it.ticker }, false).map { instruments ->
                    movers.mapNotNull { mover ->
                        instruments.filter { it.name == mover.ticker }.takeIf { it.isNotEmpty() }?.let(mover::toTopMoversData)
                    }
                }
            }
        }

    override fun observeTopMoversWithLimit(category: TopMoversCategory, maxSize: Int): Observable<DailyMoversData> =
        repository.loadTopMoversWithLimit(category, maxSize).toObservable()
}
