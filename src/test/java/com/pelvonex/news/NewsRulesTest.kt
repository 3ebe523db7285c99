/*
 * Tests the news rules with real mappers, use cases and view models, and with proxies for every
 * other collaborator. The mapper turns server news into list previews and details. The consent use
 * case caches consents and empties them once accepted. The list view models decide between showing
 * a consent prompt and loading a pager. The section view model retries after a failure and reloads
 * on reconnect. Robolectric's main looper is idled after each step so that posted LiveData and
 * main-thread work has finished before each assertion.
 */
package com.pelvonex.news

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.base.model.instrument.LotsSettings
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass
import com.pelvonex.instruments.domain.base.model.instrument.SwapType
import com.pelvonex.instruments.domain.base.model.instrument.VolumeParameters
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Person
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode
import com.pelvonex.news.data.dataProvider.INewsConsentsDataProvider
import com.pelvonex.news.data.mapper.NewsConsentsMapper
import com.pelvonex.news.data.mapper.NewsMapper
import com.pelvonex.news.data.repository.NewsConsentsRepository
import com.pelvonex.news.data.repository.NewsSource
import com.pelvonex.news.data.service.response.GetNewsResponse
import com.pelvonex.news.data.service.response.NewsConsentsResponse
import com.pelvonex.news.domain.model.News
import com.pelvonex.news.domain.model.NewsConsents
import com.pelvonex.news.domain.usecase.NewsConsentUseCase
import com.pelvonex.news.ui.NewsListItem
import com.pelvonex.news.ui.NewsListViewModel
import com.pelvonex.news.ui.dialog.NewsRecommendationPrompt
import com.pelvonex.news.ui.newsSection.NewsSectionViewModel
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.android.extensions.LocaleDateFormatter
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.utils.store.Store
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules news rest on: the list preview of an article, the consents asked for before news show,
 * and what the news list does while consents are still to accept.
 */
@RunWith(AppTestRunner::class)
class NewsRulesTest {

    /**
     * Returns a dynamic proxy for interface T that sends every call to answer with the method name
     * and arguments. A null args array, which is what no-argument methods get, becomes an empty
     * array. Returning null from a method with a primitive return type throws when the value is
     * unboxed.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * A logger whose every call does nothing and returns null.
     */
    private val logger = fake<ILogger>()

    /**
     * Fixes the date formatter's locale to US instead of the machine default.
     */
    private val mapper = NewsMapper(LocaleDateFormatter(fake<ILocaleProvider> { name, _ -> if (name == "getLocale") Locale.US else null }))

    /**
     * Only the body and the type vary; the asserted title "Title" and key "cms1" come from here.
     */
    private fun serverNews(body: String, type: String) =
        GetNewsResponse.News(0L, "Title", body, null, "id1", false, type, "cms1", null)

    /**
     * Unconfined runs view-model coroutines immediately in the calling thread.
     */
    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    /**
     * Runs the main looper's queued tasks so that posted work completes before the next assertion.
     */
    private val idle = { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Checks how a long HTML body is cut down to a plain-text preview.
     */
    @Test
    fun `the list preview is plain text cut at the last word break within the limit, the details keep the whole body`() {
        // The words word0 to word59 joined by spaces: 10 × 5 + 50 × 6 letters plus 59 spaces gives
        // 409 characters, well past the limit.
        val words = List(60) { "word$it" }.joinToString(" ")
        // The markup must be stripped from the preview, but kept in the details.
        val html = "<div class=\"story\"><b>$words</b></div>"
        // The padded, lowercase " mp " is still expected to map to MARKET_PREMIUM, and "O" to
        // OPEN.
        val news = mapper.toNewsList(GetNewsResponse(listOf(serverNews(html, " mp "), serverNews("<b>Short</b>", "O"))))

        val long = mapper.toListItem(news[0])
        // The first 253 characters end with "word" of word37 (60 + 27 × 7 + 4). Cutting back to
        // the last space leaves text ending in word36, 243 characters, plus "..." makes 246.
        assertEquals(words.substring(0, 253).substringBeforeLast(' ') + "...", long.body)
        // 253 + "..." sets the upper limit of 256.
        assertTrue(long.body.length <= 256)
        assertEquals(NewsListItem.Type.MARKET_PREMIUM, long.type)
        assertEquals("cms1", long.key)
        // The details item keeps the raw HTML.
        assertEquals(html, mapper.toDetailsItem(news[0]).body)
        // With no ticker given, the ticker reads as an empty string.
        assertEquals("", news[0].ticker)
        assertEquals("Short", mapper.toListItem(news[1]).body)
        assertEquals(News.NewsType.OPEN, news[1].type)

        // A body with no word break within the limit is cut at the limit itself.
        val unbroken = mapper.toNewsList(GetNewsResponse(listOf(serverNews("x".repeat(300), "O"))))
        // With no space to cut back to, the preview is exactly 253 x's plus "...".
        assertEquals("x".repeat(253) + "...", mapper.toListItem(unbroken.single()).body)
    }

    /**
     * Checks the caching of consents and their acceptance.
     */
    @Test
    fun `consents are asked for once per person, and accepting them empties the list`() = runBlocking {
        // Counts getNewsConsents calls, to show the caching.
        var requests = 0
        val accepted = mutableListOf<String>()
        val provider = object : INewsConsentsDataProvider {
            override suspend fun acceptNewsConsents(tgt: String) {
                accepted += tgt
            }

            override suspend fun getNewsConsents(tgt: String): NewsConsents {
                // The response places a null consent between "A" and "B"; the mapped list is
                // expected to drop it.
                requests++
                return NewsConsentsMapper().toNewsConsents(
                    NewsConsentsResponse(
                        listOf(
                            NewsConsentsResponse.NewsConsentResponse("A"),
                            NewsConsentsResponse.NewsConsentResponse(null),
                            NewsConsentsResponse.NewsConsentResponse("B"),
                        )
                    )
                )
            }
        }
        // getAccounts supplies the value that is later sent when consents are accepted.
        val login = fake<ILoginDataUseCase> { name, _ ->
            when (name) {
                "getAccounts" -> Single.just("tgt-1")
                "getPermissions" -> Single.just(Person("login", "person-1", ""))
                else -> null
            }
        }
        // The same login fake feeds both the repository and the use case.
        val useCase = NewsConsentUseCase(NewsConsentsRepository(provider, login), login)

        assertEquals(listOf("A", "B"), useCase.observeConsent().first().consents)
        assertEquals(listOf("A", "B"), useCase.observeConsent().first().consents)
        // Two observations made only one request, so the first result is cached.
        assertEquals(1, requests)

        useCase.fetchConsent()
        // Accepting sends the value from getAccounts.
        assertEquals(listOf("tgt-1"), accepted)
        // Accepted consents read as empty straight away.
        assertEquals(emptyList<String>(), useCase.observeConsent().first().consents)
        // No new request was made after accepting.
        assertEquals(1, requests)
    }

    /**
     * Compares the trading-tab mode with the standalone screen mode, before and after consents are
     * accepted.
     */
    @Test
    fun `the trading tab asks its host for the consent prompt, other modes show it, and news show once nothing is left to accept`() {
        // One pending consent keeps the news hidden until fetchConsent runs.
        val consents = MutableStateFlow(NewsConsents(listOf("A")))
        val consentUseCase = object : INewsConsentUseCase {
            override fun observeConsent() = consents

            override suspend fun fetchConsent() {
                consents.value = NewsConsents()
            }
        }
        // Records everything the view models push to the dialog store.
        val prompts = mutableListOf<Any>()
        val store = object : Store<DialogType> {
            override fun accept(value: Any) {
                prompts += value
            }

            override fun observe(schedulersFacade: ISchedulersFacade) = Observable.empty<Any>()
        }
        // Records each screen state the view models set.
        val states = mutableListOf<ScreenState>()
        val statusBar = fake<IStatusBarRepo> { name, args ->
            if (name == "setScreenState") states += args[0] as ScreenState
            null
        }
        // Counts calls of any method of the news use case.
        var loads = 0
        val getNews = fake<IGetNewsUseCase> { _, _ ->
            loads++
            Single.just(emptyList<News>())
        }
        // Each get builds a new NewsSource; trampoline runs the Rx work in the calling thread.
        val source = Provider { NewsSource(getNews, mapper, fake<ISchedulersFacade> { _, _ -> Schedulers.trampoline() }, logger) }
        fun viewModel(mode: NewsDisplayMode) =
            NewsListViewModel(mode, consentUseCase, store, fake(), fake(), source, statusBar, dispatchers, logger)

        val tab = viewModel(NewsDisplayMode.TRADING_TAB)
        tab.initialize()
        idle()
        // The trading tab signals its host instead of pushing a prompt to the store.
        assertEquals(Unit, tab.consentsAcceptedEvent.value)
        assertTrue(prompts.isEmpty())
        // In this mode pagingData reads false while consents are pending.
        assertEquals(false, tab.pagingData.value)
        assertEquals(true, tab.consentEvents.value)
        assertEquals(listOf<ScreenState>(ScreenState.Trading.News), states)

        // The standalone screen itself pushes a NewsRecommendationPrompt.
        val screen = viewModel(NewsDisplayMode.INDEPENDENT_FRAGMENT)
        screen.initialize()
        idle()
        assertTrue(prompts.single() is NewsRecommendationPrompt)
        assertEquals(true, screen.pagingData.value)
        assertEquals(ScreenState.NewsList, states.last())

        // A resume (the activity recreated) offers the pending consents again.
        screen.initialize()
        idle()
        // A second initialize pushes the prompt again.
        assertEquals(2, prompts.count { it is NewsRecommendationPrompt })

        // Each list shown is collected as the screen's list does, so its first page loads.
        for (vm in listOf(tab, screen)) vm.newsPagingData.observeForever { data ->
            vm.viewModelScope.launch {
                // Collecting the PagingData is what makes the pager load its first page; the
                // events themselves are ignored.
                object : PagingDataPresenter<NewsListItem>() {
                    override suspend fun presentPagingDataEvent(event: PagingDataEvent<NewsListItem>) {}
                }.collectFrom(data)
            }
        }
        // Accepting empties the consents, which both view models observe.
        runBlocking { consentUseCase.fetchConsent() }
        idle()
        assertNotNull(tab.newsPagingData.value)
        assertEquals(false, tab.consentEvents.value)
        // News load once per view model, however often the screen was initialized.
        assertEquals(2, loads)
        assertEquals(false, screen.consentEvents.value)

        // A resume once news are shown neither raises consentEvents nor builds another pager.
        screen.initialize()
        idle()
        assertEquals(false, screen.consentEvents.value)
        // A further initialize builds no new pager, so no extra load happens.
        assertEquals(2, loads)
    }

    @Test
    fun `a refreshed news list loads its first page again`() {
        var loads = 0
        val getNews = fake<IGetNewsUseCase> { _, _ ->
            loads++
            Single.just(emptyList<News>())
        }
        val sources = mutableListOf<NewsSource>()
        // Keeps every source the provider builds, so that the latest one can be invalidated.
        val source = Provider { NewsSource(getNews, mapper, fake<ISchedulersFacade> { _, _ -> Schedulers.trampoline() }, logger).also { sources += it } }
        // Empty consents let the news show at once.
        val vm = NewsListViewModel(
            NewsDisplayMode.INDEPENDENT_FRAGMENT, fake<INewsConsentUseCase> { _, _ -> MutableStateFlow(NewsConsents()) },
            fake(), fake(), fake(), source, fake(), dispatchers, logger,
        )
        vm.initialize()
        vm.newsPagingData.observeForever { data ->
            vm.viewModelScope.launch {
                object : PagingDataPresenter<NewsListItem>() {
                    override suspend fun presentPagingDataEvent(event: PagingDataEvent<NewsListItem>) {}
                }.collectFrom(data)
            }
        }
        idle()
        assertEquals(1, loads)

        // An invalidated PagingSource makes the pager get a new source from the provider and load
        // again.
        sources.last().invalidate()
        idle()
        assertEquals(2, loads)
    }

    @Test
    fun `a failed news request of the instrument's section does not stop later loads, and a reconnect loads once`() {
        // One article, titled "Title".
        val news = mapper.toNewsList(GetNewsResponse(listOf(serverNews("Body", "O"))))
        var requests = 0
        // The first request fails and every later one succeeds.
        val getNews = fake<IGetNewsUseCase> { _, _ ->
            if (requests++ == 0) Single.error<List<News>>(IllegalStateException("offline")) else Single.just(news)
        }
        val volume = VolumeParameters(BigDecimal.ONE, BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE, 0)
        // The test asserts nothing about the instrument's values; the repository fake only needs
        // to return one.
        val instrument = Instrument(
            "EURUSD", 1, "EURUSD", "EURUSD", "EURUSD", "FX", SubAssetClass("FX"), AssetClass.FX,
            PipsSettings(5, 4), LotsSettings(volume, volume, BigDecimal.ONE), false, "", "", "",
            SessionTypes(SessionType.OPEN, SessionType.OPEN), BigDecimal.ONE, BigDecimal.ZERO, false, "USD",
            ProfitMode(5, "STANDARD"), 0, "", false, "", "", true, true, false, SwapType.UNKNOWN, false, false,
        )
        // The BehaviorSubject replays true to each subscriber; a further onNext stands for a
        // reconnect.
        val network = BehaviorSubject.createDefault<Any>(true)
        val section = NewsSectionViewModel(
            "1", fake(), fake<IFeatureAvailabilityUseCase> { _, _ -> true }, getNews,
            fake<INewsConsentUseCase> { _, _ -> MutableStateFlow(NewsConsents()) },
            fake<IInstrumentRepository> { _, _ -> Observable.just(instrument) }, fake(),
            fake<IStringFormatter> { _, _ -> "News" }, mapper,
            fake<INetworkConnectionStateDataProvider> { _, _ -> network }, dispatchers, logger,
        )

        section.loadNews()
        idle()
        // After the failure, no items are set.
        assertEquals(null, section.getNewsItems().value)
        // The section shown again loads again and shows the news.
        section.loadNews()
        idle()
        // The second loadNews succeeds and shows the article.
        assertEquals(listOf("Title"), section.getNewsItems().value?.map { it.title })
        // A reconnect loads once more, not once per earlier loadNews.
        network.onNext(true)
        idle()
        // Two loadNews calls plus a single reconnect load make three requests; a reload for every
        // earlier loadNews would make more.
        assertEquals(3, requests)
    }
}
