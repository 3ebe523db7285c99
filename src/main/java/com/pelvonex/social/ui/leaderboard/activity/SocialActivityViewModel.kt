/*
 * Drives a paged list of leaderboard activities in an MVI view model. UI events arrive through
 * onNewEvent: clicks are tracked in analytics and become navigation posts or one-off effects,
 * while reload and next-page events go through loadPage. Paging is cumulative, because each fetch
 * asks getActivities for every item from offset 0 up to the end of the requested page and replaces
 * the whole list. The private currentPage field and the Loading state together keep a page from
 * being requested twice or while another request is running.
 */
package com.pelvonex.social.ui.leaderboard.activity

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.social.EntrySocialProfileDirection
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.social.common.activity.LeaderboardActivityViewState
import com.pelvonex.social.domain.usecase.leaderboard.activity.GetActivities
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.ui.activity.LeaderboardActivityViewMapper
import com.pelvonex.social.ui.leaderboard.LeaderboardPage
import com.pelvonex.social.ui.leaderboard.analytics.ILeaderboardAnalytics
import com.pelvonex.social.ui.model.assetclass.AssetClass
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.max
import kotlin.math.min

/**
 * Starts in Loading, so only a first-page request can pass shouldLoadPage until some load
 * finishes.
 */
@HiltViewModel
internal class SocialActivityViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val getActivities: GetActivities,
    private val analytics: ILeaderboardAnalytics,
    private val remoteConfigUseCase: IRemoteConfigurationUseCase,
    private val leaderboardActivityViewMapper: LeaderboardActivityViewMapper,
    private val newOrderNavigation: INewOrderNavigation,
) : BaseMviViewModel<SocialActivityState, SocialActivityEvent, SocialActivityEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "SocialActivityViewModel",
    initialState = SocialActivityState(
        loadNextPageTriggerIndex = 10,
        state = ActivityListState.Loading,
    ),
    logger = logger,
) {
    /**
     * Last page requested or shown, with 0 meaning none; it is set back to page - 1 when a fetch
     * fails so that page can be requested again.
     */
    private var currentPage = 0

    fun onNewEvent(event: SocialActivityEvent) {
        // GoToLeaders needs no state or data, so it is emitted directly as an effect.
        when (event) {
            is SocialActivityEvent.OnInstrumentClick -> onInstrumentClick(event.viewState)
            is SocialActivityEvent.OnRowClick -> onRowClick(event.viewState)
            is SocialActivityEvent.OnGoToLeadersClick -> emitEffect(
                SocialActivityEffect.GoToLeaders
            )

            is SocialActivityEvent.ReloadData -> reloadData()
            is SocialActivityEvent.LoadNextPage -> loadNextPage()
        }
    }

    private fun onInstrumentClick(activityViewState: LeaderboardActivityViewState) {
        // Tracked before any branch, so every click is recorded even when only a toast follows.
        analytics.trackInstrumentOpen(
            instrument = activityViewState.activity.instrument.id,
            assetClass = activityViewState.activity.instrument.assetClass,
            instrumentOrder = activityViewState.elementPosition,
        )
        // Offered bonds only get a fallback toast; other offered instruments navigate through a
        // direction fetched from newOrderNavigation, which is posted only on success.
        if (activityViewState.activity.instrument.isInOffer) {
            if (activityViewState.activity.instrument.assetClass == AssetClass.BON) {
                showBondsFallbackToast()
            } else {
                newOrderNavigation.getDirectionForLegacyInstrument(
                    activityViewState.activity.instrument.id
                ).subscribeOnBackground(
                    onSuccess = { navigationEvent.postValue(it) }
                )
            }
        } else {
            showInstrumentNotInOfferToast()
        }
    }

    private fun onRowClick(activityViewState: LeaderboardActivityViewState) {
        // The profile open is tracked with the row position, then navigation to the investor's
        // social profile is posted.
        analytics.trackInvestorProfileOpen(
            LeaderboardPage.ACTIVITY,
            activityViewState.investorId,
            activityViewState.elementPosition
        )
        navigationEvent.postValue(
            EntrySocialProfileDirection(
                activityViewState.investorId,
                false
            )
        )
    }

    private fun reloadData() {
        // Reset so a later page is not mistaken for the current one; page 1 passes shouldLoadPage
        // whatever the state.
        currentPage = 0
        loadPage(1)
    }

    private fun loadNextPage() {
        // nextPage advances only on success, so after an error this asks for the failed page
        // again.
        loadPage(getState().nextPage)
    }

    private fun loadPage(page: Int) {
        val limit = remoteConfigUseCase.getRetryCount()
        val pageSize = remoteConfigUseCase.getPollingIntervalCode()
        // The getRetryCount value caps both bounds. For example, pageSize 20, cap 50 and page 3
        // give itemsFrom 40 and itemsToLoad 50; page 4 gives itemsFrom 50, which isPageFull
        // rejects.
        val itemsFrom = min((page - 1) * pageSize, limit)
        val itemsToLoad = min(page * pageSize, limit)
        if (shouldLoadPage(limit, itemsFrom, page)) {
            fetchActivities(itemsToLoad, page, pageSize, itemsFrom)
        }
    }

    /**
     * && binds tighter than ||, so page 1 always loads. Any other page needs no load running, a
     * page other than currentPage, itemsFrom below the cap and a list whose size equals itemsFrom.
     * If the previous fetch returned fewer items than asked, the sizes differ and paging stops.
     */
    private fun shouldLoadPage(
        limit: Int,
        itemsFrom: Int,
        page: Int
    ): Boolean =
        isFirstPage(page) || (getState().state != ActivityListState.Loading
                && !isCurrentPage(page) && !isPageFull(itemsFrom, limit)) && matchesLoadedCount(
            itemsFrom
        )

    private fun isFirstPage(page: Int) = page == 1

    private fun isCurrentPage(page: Int) = currentPage == page

    private fun isPageFull(loadedActivities: Int, limit: Int) =
        loadedActivities >= limit

    private fun matchesLoadedCount(loadedActivities: Int) =
        loadedActivities == getState().activityList.size

    private fun fetchActivities(
        itemsToLoad: Int,
        page: Int,
        pageSize: Int,
        itemsFrom: Int,
    ) {
        // Set before the request, so repeated LoadNextPage events for the same page are rejected
        // by isCurrentPage while it runs.
        currentPage = page
        // Always reads from LIMIT_FROM to itemsToLoad, so the result holds every page so far and
        // replaces activityList instead of being appended.
        getActivities.getActivities(LIMIT_FROM, itemsToLoad)
            .doOnSubscribe {
                // Runs on subscription, so the loader appears before the request and blocks
                // further next-page loads.
                setInitialLoader(page)
            }
            .map { leaderboardActivityViewMapper.map(it) }
            .subscribeOnBackground(
            onError = {
                logger.logFeatureError(it, FeatureKey.SOCIAL)
                currentPage = page - 1
                if (it is SocialInternalException)
                    analytics.trackUnknownError()
                updateState { state ->
                    state.copy(state = ActivityListState.Error)
                }
            },
            onSuccess = { activities ->
                updateState { state ->
                    state.copy(
                        activityList = activities.toImmutableList(),
                        nextPage = page + 1,
                        scrollToFirstElement = isFirstPage(page),
                        loadNextPageTriggerIndex = calcNextPageSize(pageSize, itemsFrom),
                        state = ActivityListState.Content
                    )
                }
            }
        )
    }

    private fun setInitialLoader(page: Int) {
        updateState {
            // Page 1 starts from a fresh state with an empty list; later pages keep the list and
            // only switch to Loading and stop scrolling to the top.
            if (page == 1) {
                SocialActivityState(
                    activityList = persistentListOf(),
                    loadNextPageTriggerIndex = 10,
                    state = ActivityListState.Loading,
                )
            } else {
                it.copy(
                    scrollToFirstElement = false,
                    state = ActivityListState.Loading
                )
            }
        }
    }

    /**
     * Gives the list index that triggers the next page: itemsFrom plus 60% of a page, at least 10.
     * For example, pageSize 20 and itemsFrom 20 give 20 + max(12, 10) = 32, while pageSize 10 and
     * itemsFrom 0 give 10.
     */
    private fun calcNextPageSize(pageSize: Int, itemsFrom: Int): Int {
        return itemsFrom + max((pageSize * TRIGGER_FACTOR).toInt(), 10)
    }

    private fun showBondsFallbackToast() =
        emitEffect(SocialActivityEffect.ShowBondsFallbackToast)

    private fun showInstrumentNotInOfferToast() =
        emitEffect(SocialActivityEffect.ShowInstrumentNotInOfferToast)

    private companion object {

        // Every fetch starts at this offset, which makes paging cumulative.
        const val LIMIT_FROM = 0
        // Fraction of a page size added to itemsFrom by calcNextPageSize.
        const val TRIGGER_FACTOR = 0.6
    }
}
