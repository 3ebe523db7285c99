/*
 * Serves open trading positions and their profits to the trading screens. Most methods hand a
 * query straight to the open positions repository. Side and id-list filters are applied here to
 * the full open positions stream. Profits for an instrument are built by switching to a profit
 * stream for whichever positions the instrument currently has. The class inherits ObservableCache,
 * and refresh empties that cache.
 */
package com.pelvonex.xmobile2.domain.usecase.openpositions

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.legacy.profit.data.IProfitRepository
import com.pelvonex.trading.legacy.profit.domain.model.Profit
import com.pelvonex.utils.data.repo.ObservableCache
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * A single shared instance, so the cache that refresh clears is the same for every caller.
 */
@Singleton
class OpenPositionsUseCase @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val profitRepository: IProfitRepository,
    val openPositionsRepository: IOpenPositionsRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : ObservableCache(logger = logger), IOpenPositionsUseCase {

    /**
     * Emits the account currency once, taken from the login settings.
     */
    override fun observeCurrency(): Single<String> {
        return loginDataUseCase.getSettings().map { it.currency }
    }

    override fun observeInstrumentOrders(instrumentId: String)
        : Observable<List<OpenPosition>> {
        return openPositionsRepository.getPositionsByInstrument(instrumentId)
    }

    override fun observePositionsByInstrumentAndSide(
        instrumentId: String,
        side: Side
    ): Observable<List<OpenPosition>> {
        // Filters the full open positions stream instead of using the repository's per-instrument
        // query. An instrument with no positions on that side yields an empty list rather than no
        // emission.
        return getOpenPositionsByInstrumentIds(listOf(instrumentId))
            .map { positions -> positions.filter { it.side == side } }
    }

    /**
     * Each emission of all open positions is cut down to those whose instrument id is in the list.
     * An empty id list gives an empty list on every emission.
     */
    fun getOpenPositionsByInstrumentIds(instrumentIds: List<String>): Observable<List<OpenPosition>> {
        return openPositionsRepository.getOpenPositions().map {
            it.filter { openPosition ->
                openPosition.instrumentId in instrumentIds
            }
        }
    }

    /**
     * When the instrument's position list changes, switchMap drops the old profit subscription and
     * observes profits for the new position ids. Debounce passes on only the last profit list of a
     * burst that settles for 100 ms. Net profit is rounded to cents half up, so 12.345 becomes
     * 12.35. Equal consecutive lists after rounding are suppressed.
     */
    override fun observeInstrumentPositions(instrumentId: String): Observable<List<Profit>> {
        return observeInstrumentOrders(instrumentId)
            .switchMap { positions ->
                profitRepository.observeProfitsByPositionIds(positions.map { it.position })
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .observeOn(schedulersFacade.getMainScheduler())
                    .map { profits -> profits.map { it.copy(netProfit = it.netProfit.roundToCentsHalfUp()) } }
            }
            .distinctUntilChanged()
    }

    override fun observePositionsByIds(positionIds: List<Long>): Observable<List<OpenPosition>> {
        return openPositionsRepository.getPositionsByIds(positionIds)
    }

    override fun observeOrder(orderId: String): Observable<OpenPosition> {
        return openPositionsRepository.getPositionsByOrderId(orderId)
    }

    override fun observeOrdersByIds(orderIds: List<String>): Observable<List<OpenPosition>> {
        return openPositionsRepository.getPositionsByOrderIds(orderIds)
    }

    override fun observePositionById(positionId: Long): Observable<OpenPosition> {
        return openPositionsRepository.getPositionById(positionId)
    }

    /**
     * Wraps the result in Optional, so a missing position for the order can be emitted as empty.
     */
    override fun observePositionsForOrder(orderId: String): Observable<Optional<OpenPosition>> {
        return openPositionsRepository.getPositionByOrderId(orderId)
    }

    /**
     * Drops the cached streams, so the next subscribers read the positions anew.
     */
    override fun refresh(): Single<Unit> = Single.fromCallable { clearCache() }
}
