/*
 * Runs the news section for one instrument: loadNews starts a single observer of the network
 * connection state, and each state emission bumps a reload counter. Through flatMapLatest, each
 * new counter value cancels any load still running and starts a fresh one. A load waits for a
 * consent state with an empty consents list, looks up the instrument's name, fetches a page of
 * news and drops empty pages. Each remaining page is mapped into rows published through LiveData.
 * Row clicks are tracked and turned into navigation events, with teaser items going through the
 * real-content check first.
 */
package com.pelvonex.news.ui.newsSection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode
import com.pelvonex.navigationCenter.navigation.ui.direction.news.NewsDetailsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.news.NewsListDirection
import com.pelvonex.news.IGetNewsUseCase
import com.pelvonex.news.INewsConsentUseCase
import com.pelvonex.news.INewsSectionViewModel
import com.pelvonex.news.data.mapper.NewsMapper
import com.pelvonex.news.domain.model.News
import com.pelvonex.news.domain.model.NewsConsents
import com.pelvonex.news.ui.NewsListItem
import com.pelvonex.news.ui.analytics.INewsSectionAnalytics
import com.pelvonex.realRegistration.IOpenRealContentUseCase
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirst

/**
 * The instrument id is passed in at creation through Factory.create and is fixed for this
 * ViewModel's lifetime.
 */
@HiltViewModel(assistedFactory = NewsSectionViewModel.Factory::class)
internal class NewsSectionViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: String,
    private val newsSectionAnalytics: INewsSectionAnalytics,
    private val featureAvailability: IFeatureAvailabilityUseCase,
    private val getNewsUseCase: IGetNewsUseCase,
    private val newsConsentUseCase: INewsConsentUseCase,
    private val instrumentRepository: IInstrumentRepository,
    private val openRealContentUseCase: IOpenRealContentUseCase,
    private val stringFormatter: IStringFormatter,
    private val newsMapper: NewsMapper,
    private val networkConnectionStateDataProvider: INetworkConnectionStateDataProvider,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseFlowViewModel(
    logger = logger,
    dispatcherProvider = dispatcherProvider
), INewsSectionViewModel {
    @AssistedFactory
    interface Factory {
        fun create(instrumentId: String): NewsSectionViewModel
    }

    /**
     * Number of news items requested on each load, passed to getNewsByInstrument.
     */
    private val pageSize: Int = 3

    /**
     * Set to false by each loadNews call and to true when a non-empty page arrives; the loading
     * pipeline never sets it back to false.
     */
    private val hasNewsLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    private val newsLiveData: MutableLiveData<List<NewsListItemRow>> = MutableLiveData<List<NewsListItemRow>>()

    private val navigationEvent = SingleLiveEvent<NavDirections>(logger)

    /**
     * Only changes to this counter matter, not its value; incrementing gives a new value each
     * time, which a StateFlow needs because it ignores equal values, so 0 becomes 1, then 2, and
     * each change restarts the load.
     */
    private val newsReloadRequests: MutableStateFlow<Int> = MutableStateFlow(0)

    private var isNewsCollectionStarted: Boolean = false

    private var isNetworkObserved: Boolean = false

    override fun getNavigationEvent(): SingleLiveEvent<NavDirections> = navigationEvent

    override fun getNewsItems(): MutableLiveData<List<NewsListItemRow>> = newsLiveData

    override fun getHasNews(): MutableLiveData<Boolean> = hasNewsLiveData

    /**
     * Resets the has-news flag and starts observing the network connection.
     */
    override fun loadNews() {
        hasNewsLiveData.value = false
        observeNetworkConnection()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun loadNewsIfConsentsAccepted() {
        // With this feature check false nothing loads, and the has-news flag stays false.
        if (featureAvailability.isZeroCommissionLimitedTurnoverEnabled()) {
            // Each request restarts the loading below; only one collection is ever started.
            newsReloadRequests.update { it + 1 }
            if (isNewsCollectionStarted) return
            isNewsCollectionStarted = true
            val newsFlow: Flow<List<News>> = newsReloadRequests.flatMapLatest {
                // Consent is observed continuously, so each later emission with an empty consents
                // list fetches the instrument and the news again within the same request.
                newsConsentUseCase.observeConsent()
                    .filter { consent: NewsConsents -> consent.consents.isEmpty() }
                    .map { instrumentRepository.observeInstrument(instrumentId).awaitFirst() }
                    .map { instrument -> getNewsUseCase.getNewsByInstrument(pageSize, instrument.name).await() }
                    .filter { it.isNotEmpty() }
                    // A failed load ends only this request; the next reconnect or loadNews loads again.
                    .catch { logger.logWarningException(it) }
            }

            // Each non-empty page replaces the whole row list, and no rows are appended.
            newsFlow.collectOnBackgroundInViewModelScope { news: List<News> ->
                hasNewsLiveData.value = true

                val listItems = newsMapper.toListItems(news)
                val newsList = buildRows(listItems) { newsItem -> onNewsClicked(newsItem) }
                newsLiveData.value = newsList
            }
        }
    }

    /**
     * Does not reload the section; it tracks the action and navigates to the full news list.
     */
    override fun refreshNews() {
        newsSectionAnalytics.trackShowMoreNews()
        navigationEvent.value = NewsListDirection(displayMode = NewsDisplayMode.INDEPENDENT_FRAGMENT)
    }

    private fun openNewsDetails(newsItem: NewsListItem) {
        val key = newsItem.key
        navigationEvent.value = NewsDetailsDirection(false, key)
    }

    private fun observeNetworkConnection() {
        // A repeated loadNews call adds no second observer; it only requests a reload in the
        // existing collection.
        if (isNetworkObserved) {
            loadNewsIfConsentsAccepted()
            return
        }
        isNetworkObserved = true
        val hasInternetConnectionFlow: Flow<*> = networkConnectionStateDataProvider
            .observeState()
            .asFlow()

        // Every emission of the connection state calls loadNewsIfConsentsAccepted again, which
        // restarts the news loading in the single collection.
        val networkConnectionFlow = hasInternetConnectionFlow.onEach {
            loadNewsIfConsentsAccepted()
        }

        // The collector is empty because all the work runs in onEach.
        networkConnectionFlow.collectOnBackgroundInViewModelScope { }
    }

    /**
     * Wires each row's click to the given callback, which loadNewsIfConsentsAccepted sets to
     * onNewsClicked.
     */
    private fun buildRows(items: List<NewsListItem>, click: (NewsListItem) -> Unit): List<NewsListItemRow> =
        items.map { item -> item.toNewsListItemRow(click) }

    private fun NewsListItem.toNewsListItemRow(click: (NewsListItem) -> Unit): NewsListItemRow =
        NewsListItemRow(
            date = date,
            title = title,
            body = body,
            teaser = teaser,
            key = key,
            onClick = { click(this@toNewsListItemRow) },
            isTypeLabelVisible = type != NewsListItem.Type.OPEN,
            typeLabelText = type.toLocallizedString(stringFormatter),
            isRtl = isRtl,
        )

    internal fun onNewsClicked(newsListItem: NewsListItem) {
        newsSectionAnalytics.trackSectionNewsOpen(newsListItem.title, newsListItem.key)
        // Items that are not teasers open their details at once; teasers open them only when
        // handleOpenRealContentAvailability calls onOpenRealAction.
        if (!newsListItem.teaser) {
            openNewsDetails(newsListItem)
        } else {
            viewModelScope.launchOnBackground {
                openRealContentUseCase.handleOpenRealContentAvailability(
                    onOpenRealAction = {
                        openNewsDetails(newsListItem)
                    },
                ).await()
            }
        }
    }
}
