/*
 * Drives the trading screen. It turns the trading state use case's pager states into a replayed
 * stream for the view, shows or hides the welcome video bubble and plays the video, and maps the
 * chosen instrument group to a status bar screen state. Setup happens in initializeWithPage, which
 * starts the pager subscription, the welcome video stream and the cached deeplink redirect lookup.
 * Both streams the view reads are shared flows that replay one value, so the view gets the latest
 * pager state and bubble visibility whenever it starts collecting. An EmptyResultSetException from
 * the pager state logs the user out instead of reaching the view.
 */
package com.pelvonex.xmobile2.ui.trading.groups

import androidx.lifecycle.viewModelScope
import androidx.room.rxjava3.EmptyResultSetException
import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.educationCommon.IEducationMovieActivityStarter
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IDeeplinkNotificationRedirectUseCase
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AnalyticsVideoData
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.welcomevideo.IWelcomeVideoAnalytics
import com.pelvonex.welcomevideo.IWelcomeVideoUseCase
import com.pelvonex.xmobile2.domain.usecase.trading.ITradingStateUseCase
import com.pelvonex.xmobile2.ui.trading.analytics.ITradingAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

@HiltViewModel
class TradingViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val tradingAnalytics: ITradingAnalytics,
    private val welcomeVideoAnalytics: IWelcomeVideoAnalytics,
    private val welcomeVideoUseCase: IWelcomeVideoUseCase,
    private val statusBarRepo: IStatusBarRepo,
    private val tradingStateUseCase: ITradingStateUseCase,
    private val loginUseCase: ILoginUseCase,
    private val appCoordinator: IAppCoordinator,
    private val educationMovieActivityStarter: IEducationMovieActivityStarter,
    private val deeplinkNotificationRedirectUseCase: IDeeplinkNotificationRedirectUseCase,
) : BaseFlowViewModel(logger, dispatcherProvider), ITradingViewModel {

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends and each new state replaces the previous
     * one, so a collector that subscribes late still receives the latest state.
     */
    override val viewPagerStateFlow = MutableSharedFlow<TradingViewPagerState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Uses the same buffering as the pager stream, so new collectors get only the most recent
     * visibility value.
     */
    override val welcomeVideoVisibleFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Pages count as equal when their icon, group id and name match
    private fun isSameViewPagerState(
        state: TradingViewPagerState,
        old: TradingViewPagerState
    ): Boolean {
        // The current position must also match. For example, two states with identical pages but
        // positions 0 and 1 are not equal, so the second one still reaches the view.
        return state.currentPosition == old.currentPosition &&
                state.pages.map { Triple(it.iconRes, it.instrumentGroup.id, it.name) } == old.pages.map {
            Triple(it.iconRes, it.instrumentGroup.id, it.name)
        }
    }

    /**
     * Only an EmptyResultSetException is swallowed. The session is cleared first, then the
     * coordinator is told of the logout, each awaited in turn, and the flow ends without emitting
     * another value. Any other error is rethrown to the collector.
     */
    private fun Flow<TradingViewPagerState>.logoutUserIfAccountNotFound(): Flow<TradingViewPagerState> =
        catch { throwable ->
            when (throwable) {
                is EmptyResultSetException -> {
                    loginUseCase.clearSession().await()
                    appCoordinator.onLoggedOut().await()
                }
                else -> throw throwable
            }
        }

    private fun requestDeeplinkNotificationRedirect() {
        // Looks up a cached redirect on a background context and hands the result to navigate.
        viewModelScope.launchOnBackgroundResultingNotNull(
            action = deeplinkNotificationRedirectUseCase::getRedirectIfCached,
            onSuccess = ::navigate,
        )
    }

    private fun showWelcomeVideoView() {
        val welcomeVideoVisibilityFlow = welcomeVideoUseCase
            .showWelcomeVideo()
            .asFlow()
        // Every visibility value from the Rx source is forwarded. A true value also records that
        // the bubble was shown, before the value is emitted.
        welcomeVideoVisibilityFlow.collectOnBackgroundInViewModelScope { shouldShow ->
            if (shouldShow) welcomeVideoAnalytics.trackShowBubble()
            welcomeVideoVisibleFlow.emit(shouldShow)
        }
    }

    private fun subscribeViewPagerState(
        page: TradingDirection.Page?
    ) {
        viewModelScope.launch {
            // A requested page is passed to navigateTo inside the same coroutine, before the pager
            // state is collected. A null page leaves the current selection unchanged.
            page?.let { tradingStateUseCase.navigateTo(it) }

            // The chain drops any state that isSameViewPagerState finds equal to the previous one,
            // so the view only receives changes in position or in a page's icon, group id or name.
            tradingStateUseCase.getPagerState()
                .logoutUserIfAccountNotFound()
                .distinctUntilChanged { old, new ->
                    isSameViewPagerState(new, old)
                }
                .collectOnBackgroundInViewModelScope {
                    viewPagerStateFlow.emit(it)
                }
        }
    }

    private fun updateCurrentGroup(currentGroup: InstrumentGroup) {
        when (currentGroup) {
            is InstrumentGroup.Saveable -> instrumentGroupUseCase.deleteGroup(currentGroup.id)
            is InstrumentGroup.Special -> {
                // Special groups are not saved
            }
        }
        updateScreenState(currentGroup)
    }

    /**
     * The when is used as a value and has no else branch, so it must cover every InstrumentGroup
     * subtype, each mapped to one ScreenState.
     */
    private fun updateScreenState(currentGroup: InstrumentGroup) = statusBarRepo.setScreenState(
        when (currentGroup) {
            is InstrumentGroup.Saveable.Favorites -> ScreenState.Trading.Favorites
            is InstrumentGroup.Saveable.Custom -> ScreenState.Trading.WatchList
            is InstrumentGroup.Special.Hot -> ScreenState.Trading.Hot
            is InstrumentGroup.Special.Sentiments -> ScreenState.Trading.Sentiments
            is InstrumentGroup.Special.News -> ScreenState.Trading.News
            is InstrumentGroup.Special.Social -> ScreenState.Trading.Social
        }
    )

    override fun closeWelcomeVideo() {
        // The close-bubble event is tracked only after closeWelcomeVideo has completed.
        viewModelScope.launchOnBackgroundResulting({ welcomeVideoUseCase.closeWelcomeVideo().await() }) {
            welcomeVideoAnalytics.trackCloseBubble()
        }
    }

    /**
     * Starts three separate jobs one after another, and none of them waits for the others.
     */
    override fun initializeWithPage(page: TradingDirection.Page?) {
        subscribeViewPagerState(page)
        showWelcomeVideoView()
        requestDeeplinkNotificationRedirect()
    }

    override fun navigateToDefaultGroups() {
        tradingAnalytics.trackOpenInstrumentGroupsEdit()
        navigate(TradingFragmentDirections.actionTradingFragmentToDefaultGroups())
    }

    override fun onTabChosen(index: Long) {
        viewModelScope.launch {
            // Long.toInt keeps only the low 32 bits, so an index outside the Int range wraps to a
            // different value.
            tradingStateUseCase.selectTab(index.toInt())
        }
    }

    override fun playWelcomeVideo() {
        // Closing the bubble is awaited before the video URL is requested. The resulting URL is
        // then started as a movie tagged with the welcome video analytics data.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                welcomeVideoUseCase.closeWelcomeVideo().await()
                welcomeVideoUseCase.getWelcomeVideoUrl().await()
            },
            onSuccess = { url ->
                welcomeVideoAnalytics.trackPlayTrading()
                educationMovieActivityStarter.startMovie(url, AnalyticsVideoData("Welcome Video"))
            },
        )
    }

    /**
     * Delegates to updateCurrentGroup, which also refreshes the status bar screen state.
     */
    override fun onGroupChanged(currentGroup: InstrumentGroup) {
        updateCurrentGroup(currentGroup)
    }
}
