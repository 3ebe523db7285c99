/*
 * Drives a paged news list that waits on consents. initialize sets the toolbar flag and the status
 * bar state for the display mode, then observes pending consents. While any remain, a
 * recommendation prompt is posted, or on the trading tab consentsAcceptedEvent fires instead. Once
 * the list is empty, a cached Pager is built and its pages are published through newsPagingData.
 * consentEvents is true from initialize until the first page emission sets it to false, and
 * navigation targets depend on the display mode.
 */
package com.pelvonex.news.ui

import com.pelvonex.dialogs.legacy.DialogType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.architecture.ui.utils.paging.PagingConfigCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.news.NewsDetailsDirection
import com.pelvonex.news.INewsConsentUseCase
import com.pelvonex.news.data.repository.NewsSource
import com.pelvonex.news.ui.dialog.NewsRecommendationPrompt
import com.pelvonex.realRegistration.IOpenRealContentUseCase
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.store.Store
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Only displayMode is supplied at creation through Factory; every other constructor argument comes
 * from injection.
 */
class NewsListViewModel @AssistedInject constructor(
    @Assisted private var displayMode: NewsDisplayMode,
    private val newsConsentUseCase: INewsConsentUseCase,
    private val dialogEventBus: Store<DialogType>,
    private val openRealContentUseCase: IOpenRealContentUseCase,
    private val backButtonAnalytics: IBackButtonAnalytics,
    private val newsSourceProvider: Provider<NewsSource>,
    private val statusBarRepo: IStatusBarRepo,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseFlowViewModel(
    logger = logger,
    dispatcherProvider = dispatcherProvider
), INewsListViewModel {

    /**
     * Receives each PagingData emission from the pager started in showNews, and stays empty while
     * consents are pending.
     */
    val newsPagingData = MutableLiveData<PagingData<NewsListItem>>()
    override val pagingData = MutableLiveData<Boolean>()
    /**
     * initialize sets this to true before the pager exists, and each page emission sets it to
     * false, which separates the consent wait from the loaded list.
     */
    override val consentEvents = MutableLiveData<Boolean>()
    val consentsAcceptedEvent = SingleLiveEvent<Unit>(logger)
    /**
     * Kept so that loadNewsConsents can cancel the previous observation before it starts another.
     */
    private var consentsJob: Job? = null
    /**
     * Set once in showNews and never reset, so at most one pager is created per view model.
     */
    private var newsShown = false

    /**
     * Navigates Back whatever the display mode is, then records the back click.
     */
    override fun refresh() {
        navigate(Back)
        backButtonAnalytics.trackBackClick()
    }

    /**
     * Positive action of the consent prompt, which runs fetchConsent on a background coroutine in
     * viewModelScope.
     */
    private fun acceptNewsConsents() = viewModelScope.launchOnBackground {
       newsConsentUseCase.fetchConsent()
    }

    /**
     * Negative action of the consent prompt: bottom navigation goes to trading, an independent
     * fragment pops back, and the trading tab does nothing.
     */
    private fun navigateBack() = when (displayMode) {
        NewsDisplayMode.BOTTOM_NAVIGATION_WITH_STATUS ->
            navigate(TradingDirection())
        NewsDisplayMode.INDEPENDENT_FRAGMENT ->
            navigate(Back)
        NewsDisplayMode.TRADING_TAB -> Unit
    }

    /**
     * One collection at a time: each initialize replaces it, so pending consents are offered again
     * on resume. A non-empty list shows the consent prompt, and an empty list calls showNews, which
     * builds the pager only once.
     */
    private fun loadNewsConsents() {
        consentsJob?.cancel()
        consentsJob = viewModelScope.launch {
            newsConsentUseCase.observeConsent().map { it.consents }.collectOnBackground {
                if (it.isNotEmpty()) {
                    showConsentsDialog(it)
                } else {
                    showNews()
                }
            }
        }
    }

    /**
     * Every factory call returns a new NewsSource, as the pager needs after an invalidation.
     * cachedIn keeps loaded pages in viewModelScope, so a new collector gets them without reloading.
     */
    private fun createNewsPager() = Pager(
        config = PagingConfigCreator.createConfig(10),
        pagingSourceFactory = { newsSourceProvider.get() }
    ).flow.cachedIn(viewModelScope)

    private fun openNewsDetails(newsItem: NewsListItem) =
        navigate(NewsDetailsDirection(newsKey = newsItem.key))

    /**
     * Both standalone modes post the prompt through dialogEventBus; the trading tab shows no
     * prompt and only fires consentsAcceptedEvent.
     */
    private fun showConsentsDialog(consents: List<String>) {
        when (displayMode) {
            NewsDisplayMode.INDEPENDENT_FRAGMENT,
            NewsDisplayMode.BOTTOM_NAVIGATION_WITH_STATUS ->
                dialogEventBus.accept(
                    NewsRecommendationPrompt(
                        consents,
                        positiveAction = { acceptNewsConsents() },
                        negativeAction = { navigateBack() }
                    )
                )
            NewsDisplayMode.TRADING_TAB -> consentsAcceptedEvent.value = Unit
        }
    }

    private fun showNews() {
        if (newsShown) return
        newsShown = true
        // Every emitted PagingData replaces newsPagingData and also clears consentEvents, so the
        // later emissions repeat the false value harmlessly.
        createNewsPager().collectOnBackgroundInViewModelScope {
            newsPagingData.value = it
            consentEvents.value = false
        }
    }

    fun initialize() {
        // Example: TRADING_TAB yields pagingData false and ScreenState.Trading.News, while
        // INDEPENDENT_FRAGMENT yields true and ScreenState.NewsList.
        val consentToolbarVisibilityPair = when (displayMode) {
            NewsDisplayMode.INDEPENDENT_FRAGMENT ->
                true to ScreenState.NewsList
            NewsDisplayMode.BOTTOM_NAVIGATION_WITH_STATUS ->
                false to ScreenState.NewsList
            NewsDisplayMode.TRADING_TAB ->
                false to ScreenState.Trading.News
        }
        with(consentToolbarVisibilityPair) {
            pagingData.value = first
            statusBarRepo.setScreenState(second)
            // Only until the pager exists: it is built once, so a later resume does not raise it again.
            if (!newsShown) consentEvents.value = true
        }
        // Restarts consent observation on every call and replaces any earlier job.
        loadNewsConsents()
    }

    fun onNewsItemClicked(newsItem: NewsListItem) {
        // Teasers go through the real-content availability check, which receives the details
        // navigation as its callback; await suspends the background coroutine until the Rx result
        // completes.
        if (newsItem.teaser) {
            viewModelScope.launchOnBackground {
                openRealContentUseCase.handleOpenRealContentAvailability(
                    onOpenRealAction = { openNewsDetails(newsItem) }
                ).await()
            }
        } else {
            openNewsDetails(newsItem)
        }
    }

    /**
     * Lets the caller pass displayMode while Dagger supplies the remaining constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(displayMode: NewsDisplayMode) : NewsListViewModel
    }
}
