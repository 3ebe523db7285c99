/*
 * Drives the leaders list screen by turning load requests into fetched, mapped list states and UI
 * events into navigation, analytics or store updates. Requests pushed into loadDataStore pass
 * filterLoadRequests, switch the state to loading, and are switch-mapped into a getLeaders fetch
 * paired with the latest rewards container flag from containerLoadingStore. Sorting changes reset
 * paging and reload the first page. Errors set an Error state, and the chain waits for retryStore
 * before resubscribing. The currentPage and sorting fields are shared by the filter, the fetch and
 * the error handler, and onStateLiveDataInit starts all three subscriptions.
 */
package com.pelvonex.social.ui.leaderboard.leaders

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.social.EntrySocialProfileDirection
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import com.pelvonex.social.domain.usecase.feature.ISocialFeatureAvailabilityUseCase
import com.pelvonex.social.domain.usecase.leaderboard.leaders.GetLeaders
import com.pelvonex.social.domain.usecase.leaderboard.leaders.sorting.ILeadersSortingUseCase
import com.pelvonex.social.domain.usecase.usersettings.IGetRewardsContainerUseCase
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.navigation.EntrySocialSearchDirection
import com.pelvonex.social.navigation.MyProfileGoPublicBottomSheetDirection
import com.pelvonex.social.navigation.SortingBottomSheetDirection
import com.pelvonex.social.ui.gopublicpopup.analytics.MakeProfilePublicBottomSheetLocation
import com.pelvonex.social.ui.investor.InvestorViewMapper
import com.pelvonex.social.ui.leaderboard.LeaderboardPage
import com.pelvonex.social.ui.leaderboard.analytics.ILeaderboardAnalytics
import com.pelvonex.social.ui.leaderboard.sorting.InvestorSortingLocation
import com.pelvonex.social.ui.tooltip.TooltipBottomSheetDirection
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.utils.store.PublishStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.math.max
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@HiltViewModel
internal class SocialLeadersViewModel @Inject constructor(
    application: Application,
    private val schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val getLeaders: GetLeaders,
    private val getRewardsContainerUseCase: IGetRewardsContainerUseCase,
    private val remoteConfigUseCase: IRemoteConfigurationUseCase,
    private val investorViewMapper: InvestorViewMapper,
    private val analytics: ILeaderboardAnalytics,
    private val leadersSortingUseCase: ILeadersSortingUseCase,
    private val socialFeatureAvailabilityUseCase: ISocialFeatureAvailabilityUseCase,
) : BaseMviViewModel<SocialLeadersState, SocialLeadersEvent, SocialLeadersEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "SocialLeadersViewModel",
    initialState = SocialLeadersState(
        state = LeadersListState.Loading,
        loadNextPageTriggerIndex = 10,
    ),
    logger = logger,
) {

    /**
     * Load requests: ReloadData restarts from page 1 and LoadNextPage asks for the following page;
     * for LoadNextPage both the filter and loadDataFlow take the page number from state.nextPage.
     */
    private sealed class LoadData {
        data object ReloadData : LoadData()

        data class LoadNextPage(private val pageNumber: Int) : LoadData()
    }

    /**
     * Page number of the load last started; 0 means none. The filter rejects this page so a
     * repeated LoadNextPage does not refetch it, and onPaginationError lowers it so a failed page
     * can be requested again.
     */
    private var currentPage = 0
    /**
     * Latest sorting from the sorting use case, read when a fetch starts and copied into the
     * state.
     */
    private var sorting: InvestorSorting = InvestorSorting.DEFAULT

    /**
     * Latest rewards container visibility; loadInvestors maps over it, so each new value re-emits
     * the current leaders state with the updated flag.
     */
    private val containerLoadingStore = BehaviorStore.create<Boolean>(schedulersFacade.getMainScheduler())
    private val loadDataStore = BehaviorStore.create<LoadData>(schedulersFacade.getMainScheduler())
    /**
     * Each emission makes the retryWhen in subscribeViewData resubscribe the load chain.
     */
    private val retryStore = PublishStore<Unit>()

    override fun onStateLiveDataInit() {
        subscribeContainerData()
        subscribeViewData()
        subscribeSortingChange()
    }

    /**
     * Mirrors the rewards container flag into containerLoadingStore; on error, false is pushed so
     * the container is hidden.
     */
    private fun subscribeContainerData() {
        getRewardsContainerUseCase.observeRewardsContainer()
            .subscribeOnIo(
                onError = { error ->
                    containerLoadingStore.accept(false)
                    logger.logFeatureError(error, FeatureKey.SOCIAL)
                },
            ) { showContainer ->
                containerLoadingStore.accept(showContainer)
            }
    }

    /**
     * The feature check runs once, so its result fixes search bar visibility for the whole
     * subscription. Each accepted request shows the loader first, then switchMap drops any fetch
     * still running for an older request. An error ends the inner chain until retryStore emits,
     * which resubscribes to loadDataStore.
     */
    private fun subscribeViewData() {
        checkFeatureAvailability()
            .flatMapObservable { isFeatureAvailable ->
                loadDataStore
                    .filterLoadRequests()
                    .doOnNext {
                        showLoader(it)
                    }
                    .switchMap {
                        loadDataFlow(it, isFeatureAvailable)
                    }
                    .doOnError { onPaginationError(it) }
                    .retryWhen { retryStore.observe(schedulersFacade) }
            }
            .subscribeOnIo(
                onError = { error -> logger.logFeatureError(error, FeatureKey.SOCIAL) },
            ) { newState ->
                updateState { newState }
            }
    }

    private fun checkFeatureAvailability(): Single<Boolean> =
        socialFeatureAvailabilityUseCase.isFeatureEnabledForUser()
            .doOnError { error ->
                logger.logFeatureError(error, FeatureKey.SOCIAL)
            }
            .onErrorReturn {
                // A failed availability check counts as unavailable, so the list still loads with
                // the search bar hidden.
                false
            }

    /**
     * distinctUntilChanged keeps a repeated sorting value from reloading; the new value is stored
     * before reloadFirstPage so the fetch it triggers uses it.
     */
    private fun subscribeSortingChange() {
        leadersSortingUseCase.observeSorting()
            .distinctUntilChanged()
            .subscribeOnIo(
                onError = { error -> logger.logFeatureError(error, FeatureKey.SOCIAL) },
            ) {
                sorting = it
                reloadFirstPage()
            }
    }

    /**
     * The container is hidden whether closing succeeds or fails.
     */
    private fun closeGetRewardsContainer() {
        getRewardsContainerUseCase.closeRewardsContainer()
            .subscribeOnIo(
                onSuccess = { containerLoadingStore.accept(false) },
                onError = { error ->
                    containerLoadingStore.accept(false)
                    logger.logFeatureError(error, FeatureKey.SOCIAL)
                },
            )
    }

    // Lets a request through only for the first page or for a new page that can still be loaded
    private fun Observable<LoadData>.filterLoadRequests() =
        filter { loadData ->
            val pageNumber = when (loadData) {
                is LoadData.LoadNextPage -> getState().nextPage
                LoadData.ReloadData -> FIRST_PAGE
            }
            // The value from getRetryCount caps the total number of leaders, and
            // getPollingIntervalCode is the page step. lastPageSize is the total the previous page
            // should have brought. Example: step 20, cap 100, page 3 gives lastPageSize min(40,
            // 100) = 40.
            val pageLimit = remoteConfigUseCase.getRetryCount()
            val paginationStep = remoteConfigUseCase.getPollingIntervalCode()
            val lastPageSize = minOf((pageNumber - 1) * paginationStep, pageLimit)
            shouldLoadMore(pageLimit, lastPageSize, pageNumber)
        }

    /**
     * Derives the total to fetch for the page and records the page as currentPage before fetching.
     * Example: step 20, cap 100, page 2 gives pageSize 40 and lastPageSize 20, while page 6 gives
     * pageSize min(120, 100) = 100.
     */
    private fun loadDataFlow(loadData: LoadData, isFeatureAvailable: Boolean): Observable<SocialLeadersState> {
        val pageNumber = when (loadData) {
            is LoadData.LoadNextPage -> getState().nextPage
            LoadData.ReloadData -> FIRST_PAGE
        }
        val pageLimit = remoteConfigUseCase.getRetryCount()
        val paginationStep = remoteConfigUseCase.getPollingIntervalCode()
        val pageSize = minOf(pageNumber * paginationStep, pageLimit)
        val lastPageSize = minOf((pageNumber - 1) * paginationStep, pageLimit)
        // Set before the fetch so the filter rejects a repeated request for this page while it
        // runs or after it finishes.
        currentPage = pageNumber

        return loadInvestors(pageSize, pageNumber, paginationStep, lastPageSize, isFeatureAvailable)
    }

    /**
     * Fetches from index 0 up to pageSize, so each page load returns the whole list so far and
     * replaces leadersList rather than appending. nextPage moves to pageNumber + 1 only on
     * success, and scrollToFirstElement is true only for page 1.
     */
    private fun loadInvestors(
        pageSize: Int,
        pageNumber: Int,
        paginationStep: Int,
        lastPageSize: Int,
        isFeatureAvailable: Boolean,
    ): Observable<SocialLeadersState> = getLeaders.fetchLeaders(FIRST_INDEX, pageSize, sorting)
        .flatMapObservable {
            // Pairs the fetched leaders with every container flag value, so closing the container
            // re-emits the same list with the flag off.
            containerLoadingStore.map { showContainer ->
                it to showContainer
            }
        }
        .map { (investors, showContainer) ->
            getState().copy(
                shouldShowGetRewardsContainer = showContainer,
                leadersList = investorViewMapper.mapInvestors(investors).toImmutableList(),
                nextPage = pageNumber + 1,
                scrollToFirstElement = isFirstPage(pageNumber),
                loadNextPageTriggerIndex = calculateLoadLimit(paginationStep, lastPageSize),
                state = LeadersListState.Content,
                sorting = sorting,
                isSearchBarVisible = isFeatureAvailable,
            )
        }

    /**
     * Page 1 always passes. Any other page passes only when nothing is loading, it is not the
     * current page, the previous total is below the cap, and the list holds exactly that total,
     * meaning the last fetch came back full. Example: step 20, cap 100, page 3 needs 40 items
     * shown; if the server returned 35, paging stops.
     */
    private fun shouldLoadMore(pageLimit: Int, lastPageSize: Int, pageNumber: Int) =
        isFirstPage(pageNumber) || (
            getState().state != LeadersListState.Loading &&
                !isCurrentPage(pageNumber) &&
                !isLastPageFull(lastPageSize, pageLimit) &&
                isAllItemsLoaded(lastPageSize)
            )

    /**
     * Tracks the profile open with the investor's list position before navigating to the profile.
     */
    private fun onInvestorClick(it: InvestorViewState) {
        analytics.trackInvestorProfileOpenFromView(
            page = LeaderboardPage.LEADERS,
            investorViewState = it,
            investorPosition = it.position,
        )
        navigationEvent.postValue(
            EntrySocialProfileDirection(
                investorId = it.investorId,
                isMyProfile = it.isMyProfile,
            ),
        )
    }

    private fun openSearch() {
        navigationEvent.postValue(EntrySocialSearchDirection)
    }

    private fun openSorting() {
        navigationEvent.postValue(SortingBottomSheetDirection(InvestorSortingLocation.LEADERS))
    }

    private fun showInvestorTooltip() {
        navigationEvent.postValue(
            TooltipBottomSheetDirection(
                R.string.social_investor_tooltip_title,
                R.string.social_investor_tooltip_description,
                R.string.social_investor_tooltip_action,
            ),
        )
    }

    /**
     * A reload empties the list and resets the paging fields to the initial state's values, while
     * a next-page load keeps the current list on screen and only switches the status. Both clear
     * scrollToFirstElement.
     */
    private fun showLoader(it: LoadData) {
        updateState { current ->
            when (it) {
                LoadData.ReloadData -> {
                    current.copy(
                        leadersList = persistentListOf(),
                        nextPage = FIRST_PAGE,
                        scrollToFirstElement = false,
                        loadNextPageTriggerIndex = 10,
                        state = LeadersListState.Loading,
                    )
                }

                is LoadData.LoadNextPage -> {
                    current.copy(
                        scrollToFirstElement = false,
                        state = LeadersListState.Loading,
                    )
                }
            }
        }
    }

    private fun openMyProfileGoPublic() {
        navigationEvent.postValue(MyProfileGoPublicBottomSheetDirection(MakeProfilePublicBottomSheetLocation.SOCIAL_MAIN))
    }

    /**
     * nextPage only advances on success, so nextPage - 1 is the last loaded page; setting
     * currentPage to it lets the failed page pass isCurrentPage on the next request. Only
     * SocialInternalException is reported to analytics as an unknown error.
     */
    private fun onPaginationError(error: Throwable) {
        currentPage = getState().nextPage - 1
        updateState {
            it.copy(
                state = LeadersListState.Error,
            )
        }
        logger.logFeatureError(error, FeatureKey.SOCIAL)
        if (error is SocialInternalException) {
            analytics.trackUnknownError()
        }
    }

    private fun isCurrentPage(pageNumber: Int) = currentPage == pageNumber

    private fun isFirstPage(pageNumber: Int) = pageNumber == FIRST_PAGE

    /**
     * True once the previous total has reached the cap, which stops further pages.
     */
    private fun isLastPageFull(lastPageSize: Int, pageLimit: Int) = lastPageSize >= pageLimit

    /**
     * True only if the previous fetch returned every item it asked for.
     */
    private fun isAllItemsLoaded(lastPageSize: Int) = lastPageSize == getState().leadersList.size

    /**
     * List index at which the UI should ask for the next page: the previous total plus 60% of the
     * step, but at least 10. Example: step 20 and lastPageSize 20 give 20 + max(12, 10) = 32; step
     * 50 on page 1 gives 0 + 30 = 30.
     */
    private fun calculateLoadLimit(paginationStep: Int, lastPageSize: Int) =
        lastPageSize + max((0.6 * paginationStep).toInt(), 10)

    /**
     * Clears currentPage so the reload is not treated as a repeat. It also emits on retryStore, so
     * a chain stopped by an earlier error resubscribes.
     */
    private fun reloadFirstPage() {
        currentPage = 0
        loadDataStore.accept(LoadData.ReloadData)
        retryStore.accept(Unit)
    }

    /**
     * The request goes through filterLoadRequests, which drops it unless shouldLoadMore allows the
     * page.
     */
    private fun requestNextPage() {
        val pageNumber = getState().nextPage
        loadDataStore.accept(LoadData.LoadNextPage(pageNumber))
    }

    /**
     * Resubscribes the load chain after an error; the last request's page is tried again through
     * the filter.
     */
    private fun retry() {
        retryStore.accept(Unit)
    }

    /**
     * Single entry point for UI events; each case hands off to one private handler.
     */
    fun onNewEvent(event: SocialLeadersEvent) {
        when (event) {
            is SocialLeadersEvent.OnInvestorClick -> onInvestorClick(event.investor)
            SocialLeadersEvent.OnGetRewardsContainerSeeMoreClick -> openMyProfileGoPublic()
            SocialLeadersEvent.OnGetRewardsContainerCloseCLick -> closeGetRewardsContainer()
            SocialLeadersEvent.LoadNextPage -> requestNextPage()
            SocialLeadersEvent.Retry -> retry()
            SocialLeadersEvent.OnSearchBarClick -> openSearch()
            SocialLeadersEvent.OnSortClick -> openSorting()
            SocialLeadersEvent.OnInvestorTooltipClick -> showInvestorTooltip()
        }
    }

    private companion object {

        private const val FIRST_PAGE = 1
        /**
         * Fetches always start at index 0; the requested size grows with the page instead.
         */
        private const val FIRST_INDEX = 0
    }
}
