/*
 * Drives a paged investor history list: screen events arrive through onNewEvent, and loadPage
 * sizes each request from two remote configuration values and gates it with shouldLoadNextPage.
 * Each fetch asks for every item from offset zero up to the page's cumulative size and replaces
 * the whole list, so a page number is a growing window rather than a slice. The currentPage field,
 * nextPage and historyList together block duplicate or pointless requests.
 */
package com.pelvonex.social.ui.profile.history

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.social.common.activity.HistoryActivityViewState
import com.pelvonex.social.domain.usecase.profile.history.GetInvestorHistory
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.ui.activity.HistoryActivityViewMapper
import com.pelvonex.social.ui.model.assetclass.AssetClass
import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.min

/**
 * Starts in Loading with the minimum trigger index; investorId and analytics are supplied through
 * the assisted factory.
 */
internal class SocialHistoryViewModel @AssistedInject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    @Assisted private val investorId: Long,
    @Assisted private val analytics: IProfileAnalytics,
    private val getInvestorHistory: GetInvestorHistory,
    private val remoteConfigUseCase: IRemoteConfigurationUseCase,
    private val historyActivityViewMapper: HistoryActivityViewMapper,
    private val newOrderNavigation: INewOrderNavigation,
) : BaseMviViewModel<SocialHistoryState, SocialHistoryEvent, SocialHistoryEffect>(
    application, schedulersFacade,
    SocialHistoryViewModel::class.java.simpleName,
    SocialHistoryState(
        state = HistoryListState.Loading,
        loadNextPageTriggerIndex = HISTORY_LOAD_NEXT_PAGE_TRIGGER_INDEX_MIN_VALUE
    ),
    logger
) {
    /**
     * Page most recently requested; set before a fetch so the same page is refused again, stepped
     * back by one on error so it can be retried, and zeroed by reloadData.
     */
    private var currentPage: Int = 0

    @AssistedFactory
    internal interface ISocialHistoryViewModelFactory {
        fun create(investorId: Long, analytics: IProfileAnalytics): SocialHistoryViewModel
    }

    override fun onStateLiveDataInit() {
        reloadData()
    }

    fun onNewEvent(event: SocialHistoryEvent) {
        when (event) {
            is SocialHistoryEvent.OnElementClick -> onElementClick(event.element)
            is SocialHistoryEvent.ReloadData -> reloadData()
            is SocialHistoryEvent.LoadNextPage -> loadNextPage()
        }
    }

    private fun onElementClick(historyActivity: HistoryActivityViewState) {
        val instrument = historyActivity.activity.instrument
        analytics.trackInstrumentSelected(
            instrument.id,
            instrument.assetClass,
            historyActivity.elementPosition
        )
        // Instruments not in offer only get a toast; bonds in offer get a fallback toast; other
        // in-offer instruments resolve a navigation direction in the background and post it.
        if (instrument.isInOffer) {
            if (instrument.assetClass == AssetClass.BON) {
                showBondsFallbackToast()
            } else {
                val legacyInstrument = instrument.id
                newOrderNavigation.getDirectionForLegacyInstrument(legacyInstrument).subscribeOnBackground(
                    onSuccess = {
                        navigationEvent.postValue(it)
                    }
                )
            }
        } else {
            showInstrumentNotInOfferToast()
        }
    }

    private fun fetchHistoryElements(
        pageSize: Int,
        pageNumber: Int,
        paginationStep: Int,
        lastPageSize: Int
    ) {
        currentPage = pageNumber
        // Offset is always 0 with the cumulative size, so page 3 with step 20 asks for all 60
        // items.
        val single = getInvestorHistory.execute(
            investorId = investorId,
            offset = 0,
            size = pageSize
        ).doOnSubscribe {
            // Loading is set only on subscribe, and it blocks further paging in shouldLoadNextPage
            // until the call ends.
            setInitialLoader()
        }
        single.subscribeOnBackground(
            onError = { error ->
                logger.logFeatureError(error, FeatureKey.SOCIAL)
                currentPage = pageNumber - 1
                if(error is SocialInternalException) analytics.trackScreenView()
                updateState {
                    it.copy(
                        state = HistoryListState.Error(error),
                    )
                }
            },
            onSuccess = { history ->
                updateState {
                    // The result replaces historyList rather than appending; nextPage advances
                    // only here, so a failed page is requested again by the next LoadNextPage.
                    it.copy(
                        historyList = historyActivityViewMapper.map(history).toImmutableList(),
                        nextPage = pageNumber + 1,
                        scrollToFirstElement = isFirstPage(pageNumber),
                        loadNextPageTriggerIndex = calculateTriggerIndex(paginationStep, lastPageSize),
                        state = HistoryListState.Content,
                    )
                }
            },
        )
    }

    /**
     * Zeroing currentPage lets page 1 be fetched again; page 1 also skips every other check in
     * shouldLoadNextPage.
     */
    private fun reloadData() {
        currentPage = 0
        loadPage(1)
    }

    /**
     * Previous cumulative size plus 60% of the step, at least 10: step 20 after 40 items gives 40
     * + max(12, 10) = 52.
     */
    private fun calculateTriggerIndex(paginationStep: Int, lastPageSize: Int) =
        lastPageSize + maxOf(
            (HISTORY_LOAD_NEXT_PAGE_TRIGGER_INCREMENT_FRACTION * paginationStep).toInt(),
            HISTORY_LOAD_NEXT_PAGE_TRIGGER_INDEX_MIN_VALUE
        )

    private fun isPageLimitReached(lastPageSize: Int, pageLimit: Int) =
        lastPageSize >= pageLimit

    private fun isFirstPage(nextPageIndex: Int) = nextPageIndex == 1

    private fun isCurrentPage(pageNumber: Int) = currentPage == pageNumber
    /**
     * True only when the previous fetch came back full; a short response stops further paging.
     */
    private fun isSameSizeAsHistory(lastPageSize: Int): Boolean {
        return lastPageSize == getState().historyList.size
    }

    /**
     * Later pages need no load in flight, a page other than currentPage, a previous size under the
     * limit and a full previous response.
     */
    private fun shouldLoadNextPage(pageLimit: Int, lastPageSize: Int, nextPageIndex: Int): Boolean {
        return isFirstPage(nextPageIndex) ||
                (getState().state != HistoryListState.Loading
                        && !isCurrentPage(nextPageIndex)
                        && !isPageLimitReached(lastPageSize, pageLimit)
                        && isSameSizeAsHistory(lastPageSize))
    }

    private fun loadNextPage() {
        loadPage(getState().nextPage)
    }

    private fun loadPage(pageNumber: Int) {
        val pollingLimit = remoteConfigUseCase.getRetryCount()
        val paginationStep = remoteConfigUseCase.getPollingIntervalCode()
        // With limit 100 and step 20, page 3 gives pageSize 60 and lastPageSize 40; page 6 gives
        // lastPageSize 100, which reaches the limit and stops paging.
        val pageSize = min(pageNumber * paginationStep, pollingLimit)
        val lastPageSize = min((pageNumber - 1) * paginationStep, pollingLimit)
        if (shouldLoadNextPage(pageLimit = pollingLimit, lastPageSize = lastPageSize, pageNumber)) {
            fetchHistoryElements(
                pageSize = pageSize,
                pageNumber = pageNumber,
                paginationStep = paginationStep,
                lastPageSize = lastPageSize,
            )
        }
    }

    private fun showBondsFallbackToast() {
        emitEffect(SocialHistoryEffect.ShowBondsFallbackToast)
    }

    private fun showInstrumentNotInOfferToast() {
        emitEffect(SocialHistoryEffect.ShowInstrumentNotInOfferToast)
    }

    /**
     * Clears the scroll flag so only a new page-1 result sets it again.
     */
    private fun setInitialLoader() {
        updateState { it.copy(scrollToFirstElement = false, state =  HistoryListState.Loading,) }
    }
}
