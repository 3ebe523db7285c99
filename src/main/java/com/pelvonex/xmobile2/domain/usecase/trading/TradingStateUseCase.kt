/*
 * Builds and keeps the trading pager state and preloads instruments for the selected instrument
 * group. synchronizeTradingState first resets the groups, then caches the first pager state and
 * loads instruments in parallel. Each of these steps is bounded by a five-second timeout that logs
 * a warning instead of failing. Both parallel steps combine the repository's selected group id
 * with the account's group list through getGroupsWithCurrentPosition. getPagerState replays the
 * cached state, if any, before live updates, and selectTab and navigateTo write the selection back
 * to the repository, which feeds that same stream.
 */
package com.pelvonex.xmobile2.domain.usecase.trading

import com.pelvonex.appcoordinator.ITradingStateSynchronizationUseCase
import com.pelvonex.instruments.IInstrumentGroupTranslationRepository
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.domain.instrumentgroup.AccountInstrumentGroups
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.xmobile2.data.tradingpagerstate.repo.ITradingPagerStateRepository
import com.pelvonex.xmobile2.domain.repository.IGroupIconRepository
import com.pelvonex.xmobile2.domain.usecase.instrumentlist.IComplexInstrumentListUseCase
import com.pelvonex.xmobile2.domain.usecase.trading.error.SynchronizeInstrumentGroupsTimeout
import com.pelvonex.xmobile2.domain.usecase.trading.error.SynchronizeInstrumentsTimeout
import com.pelvonex.xmobile2.ui.trading.groups.TradingViewPagerState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Upper bound for instrument preloading in initInstruments; running past it logs a
 * SynchronizeInstrumentsTimeout warning.
 */
internal fun getInstrumentsTimeout(): Duration = 5.seconds

/**
 * Upper bound for the group reset in synchronizeInstrumentGroups; running past it logs a
 * SynchronizeInstrumentGroupsTimeout warning.
 */
internal fun getInstrumentGroupsTimeout(): Duration = 5.seconds

@Singleton
class TradingStateUseCase @Inject constructor(
    private val tradingPagerStateRepository: ITradingPagerStateRepository,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val instrumentGroupTranslationRepository: IInstrumentGroupTranslationRepository,
    private val groupIconRepository: IGroupIconRepository,
    private val complexInstrumentListUseCase: IComplexInstrumentListUseCase,
    private val logger: ILogger,
) : ITradingStateUseCase, ITradingStateSynchronizationUseCase {

    /**
     * Set by initPagerState during synchronizeTradingState and read by getPagerState; until the
     * first synchronization finishes it stays null, and getPagerState then emits only live states.
     */
    private var cachedPagerState: TradingViewPagerState? = null

    /**
     * combineLatest emits only after both sources have emitted once, then again whenever either
     * one changes; distinctUntilChanged drops repeated selections and repeated group sets. The
     * pair holds the id from findGroupIndex and the full group list. withSpecialGroups is false
     * for instrument loading and true for the pager.
     */
    private fun getGroupsWithCurrentPosition(
        withSpecialGroups: Boolean,
    ): Observable<Pair<Int, List<InstrumentGroup>>> {
        return Observable.combineLatest(
            tradingPagerStateRepository.groupObservable.distinctUntilChanged(),
            instrumentGroupUseCase.getInstrumentGroupsForCurrentAccount(true, withSpecialGroups)
                .withFallbackGroups(withSpecialGroups)
                .distinctUntilChanged()
                .map { it.groups },
            BiFunction { selectedId: Int, groups: List<InstrumentGroup> ->
                groups.findGroupIndex(selectedId) to groups
            },
        )
    }

    /**
     * If the first group request fails, the stream continues with a second request that passes
     * false instead of true as the first argument; an error from that second request propagates.
     */
    private fun Observable<AccountInstrumentGroups>.withFallbackGroups(
        withSpecialGroups: Boolean
    ): Observable<AccountInstrumentGroups> {
        return onErrorResumeWith(instrumentGroupUseCase.getInstrumentGroupsForCurrentAccount(false, withSpecialGroups))
    }

    // Returns the selected id when it belongs to one of the groups, otherwise 0.
    private fun List<InstrumentGroup>.findGroupIndex(selectedId: Int): Int {
        // Example: ids [1, 7, 9] with selection 7 give 7; with selection 3 they give 0, even
        // though no group has id 0.
        return map { it.id }.firstOrNull { it == selectedId } ?: 0
    }

    private suspend fun initInstruments() {
        val timeout = getInstrumentsTimeout()
        // withTimeoutOrNull returns null when the five seconds run out, which is logged below.
        // firstOrError takes only the first combined emission and loads instruments for its
        // selected id via switchMapSingle, so later selection changes are not followed here.
        val initialization = withTimeoutOrNull(timeout) {
            try {
                getGroupsWithCurrentPosition(withSpecialGroups = false)
                    .switchMapSingle { complexInstrumentListUseCase.loadInstruments(it.first) }
                    .firstOrError()
                    .await()
            } catch (e: Exception) {
                // Other exceptions are caught here and logged as a warning rather than rethrown,
                // after cancelling the timeout block's scope.
                cancel()
                logger.logWarningException(e)
            }
        }
        if (initialization == null) {
            logger.logWarningException(SynchronizeInstrumentsTimeout())
        }
    }

    private fun loadPagerState(): Flow<TradingViewPagerState> {
        // Each combined emission becomes a TradingViewPagerState: the selected id is turned into a
        // list position, and each group gets its translated name and icon. Example: ids [-2, 5, 8]
        // with selected id 5 give position 1; an id that matches nothing gives indexOfFirst -1,
        // coerced to 0, so the first page is selected.
        return getGroupsWithCurrentPosition(withSpecialGroups = true).asFlow().map { (selectedId, groups) ->
            TradingViewPagerState(
                groups.indexOfFirst { it.id == selectedId }.coerceAtLeast(0),
                groups.map { group ->
                    TradingViewPagerState.TradingViewPage(
                        instrumentGroupTranslationRepository.translateGroupName(group),
                        group,
                        groupIconRepository.getGroupIcon(group),
                    )
                }
            )
        }
    }

    private suspend fun initPagerState() {
        // Only the first emitted state is kept; later changes reach collectors through the live
        // flow in getPagerState, not through this cache.
        cachedPagerState = loadPagerState().first()
    }

    private suspend fun synchronizeInstrumentGroups() {
        val timeout = getInstrumentGroupsTimeout()
        // Same timeout-or-log pattern as initInstruments, here around resetting the instrument
        // groups.
        val synchronization = withTimeoutOrNull(timeout) {
            try {
                instrumentGroupUseCase.resetGroups().await()
            } catch (e: Exception) {
                cancel()
                logger.logWarningException(e)
            }
        }
        if (synchronization == null) {
            logger.logWarningException(SynchronizeInstrumentGroupsTimeout())
        }
    }

    override suspend fun synchronizeTradingState() {
        // The group reset runs to completion or timeout before the pager and instrument steps
        // start, so both read the group list after the reset. coroutineScope returns only when
        // both async steps have finished.
        synchronizeInstrumentGroups()

        coroutineScope {
            listOf(
                async { initPagerState() },
                async { initInstruments() },
            ).awaitAll()
        }
    }

    override suspend fun navigateTo(page: TradingDirection.Page) {
        // Each page maps to a fixed negative tab id, so NEWS selects -4; the when is exhaustive,
        // so a new page value needs an id here before it compiles.
        val groupId = when (page) {
            TradingDirection.Page.HOT_INSTRUMENTS -> -2
            TradingDirection.Page.NEWS -> -4
            TradingDirection.Page.SOCIAL -> -5
        }

        selectTab(groupId)
    }

    override suspend fun selectTab(tabId: Int) {
        // The repository's group observable feeds getGroupsWithCurrentPosition, so the new
        // selection reaches pager collectors through the live flow.
        tradingPagerStateRepository.selectInstrumentGroup(tabId)
    }

    override fun getPagerState(): Flow<TradingViewPagerState> {
        // A non-null cached state is emitted before the live flow is subscribed, so a collector
        // may see the cached state followed by an equal live one.
        return loadPagerState().onStart {
            cachedPagerState?.let { emit(it) }
        }
    }
}
