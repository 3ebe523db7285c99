/*
 * Loads closed trading positions page by page from a data provider, matches each one to its
 * instrument to round prices and money fields, and appends every loaded page to an in-memory store
 * created with the main scheduler. getPagedClosedPositions is what fills that store, and
 * getHistoryPositionById only reads from it. A lookup by id therefore succeeds only for a position
 * on a page already fetched. Summaries pair the account currency from login settings with the
 * provider's profit total.
 */
package com.pelvonex.xmobile2.data.trades.historypositions.repository

import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.bigdecimal.domain.ext.stripTrailingZerosPlain
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.data.legacy.history.closedPositions.IHistoryPositionsRepository
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.ClosedPositionSymbols
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.HistoryPosition
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Summary
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.toPositionKey
import com.pelvonex.utils.data.repo.ObservableCache
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.xmobile2.data.trades.historypositions.dataprovider.IHistoryTradesDataProvider
import io.reactivex.rxjava3.core.Single
import java.math.RoundingMode
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HistoryPositionsRepository @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val dataProvider: IHistoryTradesDataProvider,
    private val loginDataUseCase: ILoginDataUseCase,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : ObservableCache(logger = logger), IHistoryPositionsRepository {

    /**
     * Holds every page loaded so far. Until the first page arrives it has no value, which the
     * readers treat as empty or missing.
     */
    private val positionsStore =
        BehaviorStore.create<List<HistoryPosition>>(schedulersFacade.getMainScheduler())

    private fun mergePositions(positions: List<HistoryPosition>) {

        val current = positionsStore.getValueOrNull().orEmpty()

        // Pages are appended in arrival order with no deduplication, so loading the same page
        // twice stores its positions twice.
        val new = if(current.isNotEmpty()) (current +positions) else positions

        positionsStore.accept(new)
    }

    private fun findPositionById(id: String): HistoryPosition {

        val positions = positionsStore.getValueOrNull()

        // Matches on toPositionKey and takes the first hit. An empty store or no match throws
        // IllegalStateException.
        return positions?.firstOrNull{
            it.toPositionKey() == id
        } ?: error("historyPositionsRelay do not have value position with id: $id")
    }

    private fun scalePosition(
        position: HistoryPosition,
        instrument: Instrument?
    ): HistoryPosition {
        // Without a matching instrument, prices are rounded to 5 decimal places
        val scale = instrument?.pipsSettings?.precision ?: 5

        // Prices use the instrument's precision with HALF_UP rounding, so 1.234565 at precision 5
        // becomes 1.23457. Volume only loses trailing zeros.
        return position.copy(
            volume = position.volume.stripTrailingZerosPlain(),
            openPrice = position.openPrice.setScale(scale, RoundingMode.HALF_UP),
            closePrice = position.closePrice.setScale(scale, RoundingMode.HALF_UP),
            commission = position.commission.roundToCentsHalfUp(),
            profit = position.profit.roundToCentsHalfUp(),
            netProfit = position.netProfit.roundToCentsHalfUp(),
        )
    }

    private fun joinInstruments(
        positions: List<HistoryPosition>,
        instruments: List<Instrument>
    ): List<HistoryPosition> =
        positions.map { position ->
            val instrument = instruments.firstOrNull { it.code == position.instrumentId }
            // The instrument is found by comparing its code with instrumentId. When nothing
            // matches, null is passed and the default scale applies.
            scalePosition(position, instrument)
        }

    override fun getClosedPositions(
        from: Date,
        to: Date,
        closedPositionsSymbols: ClosedPositionSymbols
    ): Single<Summary> {

        val currencySingle = loginDataUseCase.getSettings()
            .map { it.currency }

        // Both sources are subscribed, and an error from either fails the Summary.
        return Single.zip(
            currencySingle,
            dataProvider.getHistoryPositionsSummary(from, to, closedPositionsSymbols)
        ) { currency, summaryProfit ->
            Summary(currency, summaryProfit, from, to)
        }
    }

    override fun getHistoryPositionById(historyPositionId: String): Single<HistoryPosition> {
        // fromCallable defers the lookup until subscription, and a thrown lookup error reaches the
        // subscriber as onError.
        return Single.fromCallable {
            findPositionById(historyPositionId)
        }
    }

    override fun getClosedPositionsInRange(from: Date, to: Date): Single<*> {
        return dataProvider.getOrderHistorySymbolsByDate(from, to)
    }

    override fun getPagedClosedPositions(
        from: Date,
        to: Date,
        pageSize: Int,
        pageOffset: Int,
        closedPositionsSymbols: ClosedPositionSymbols
    ): Single<List<HistoryPosition>> {
        // firstOrError takes only the first instrument emission and fails if that stream completes
        // without emitting. mergePositions stores the page in provider order. Only the returned
        // list is sorted by closeTime, newest first.
        return dataProvider.getHistoryPositions(
            from = from,
            to = to,
            pageSize = pageSize,
            pageOffset = pageOffset,
            closedPositionsSymbols = closedPositionsSymbols
        ).flatMap { positions ->
            instrumentRepository
                .getInstrumentsByIds(positions.map { it.instrumentId }, true)
                .firstOrError()
                .map { instruments -> joinInstruments(positions, instruments) }
        }.doOnSuccess(::mergePositions).map { positions ->
            positions.sortedByDescending { position -> position.closeTime }
        }
    }
}
