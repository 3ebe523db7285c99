package com.pelvonex.news

import android.os.Looper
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
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.android.extensions.LocaleDateFormatter
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.utils.store.Store
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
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

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val logger = fake<ILogger>()

    private val mapper = NewsMapper(LocaleDateFormatter(fake<ILocaleProvider> { name, _ -> if (name == "getLocale") Locale.US else null }))

    private fun serverNews(body: String, type: String) =
        GetNewsResponse.News(0L, "Title", body, null, "id1", false, type, "cms1", null)

    @Test
    fun `the list preview is plain text cut at the last word break within the limit, the details keep the whole body`() {
        val words = List(60) { "word$it" }.joinToString(" ")
        val html = "<div class=\"story\"><b>$words</b></div>"
        val news = mapper.toNewsList(GetNewsResponse(listOf(serverNews(html, " mp "), serverNews("<b>Short</b>", "O"))))

        val long = mapper.toListItem(news[0])
        assertEquals(words.substring(0, 253).substringBeforeLast(' ') + "...", long.body)
        assertTrue(long.body.length <= 256)
        assertEquals(NewsListItem.Type.MARKET_PREMIUM, long.type)
        assertEquals("cms1", long.key)
        assertEquals(html, mapper.toDetailsItem(news[0]).body)
        assertEquals("", news[0].ticker)
        assertEquals("Short", mapper.toListItem(news[1]).body)
        assertEquals(News.NewsType.OPEN, news[1].type)
    }

    @Test
    fun `consents are asked for once per person, and accepting them empties the list`() = runBlocking {
        var requests = 0
        val accepted = mutableListOf<String>()
        val provider = object : INewsConsentsDataProvider {
            override suspend fun acceptNewsConsents(tgt: String) {
                accepted += tgt
            }

            override suspend fun getNewsConsents(tgt: String): NewsConsents {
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
        val login = fake<ILoginDataUseCase> { name, _ ->
            when (name) {
                "getAccounts" -> Single.just("tgt-1")
                "getPermissions" -> Single.just(Person("login", "person-1", ""))
                else -> null
            }
        }
        val useCase = NewsConsentUseCase(NewsConsentsRepository(provider, login), login)

        assertEquals(listOf("A", "B"), useCase.observeConsent().first().consents)
        assertEquals(listOf("A", "B"), useCase.observeConsent().first().consents)
        assertEquals(1, requests)

        useCase.fetchConsent()
        assertEquals(listOf("tgt-1"), accepted)
        assertEquals(emptyList<String>(), useCase.observeConsent().first().consents)
        assertEquals(1, requests)
    }

    @Test
    fun `the trading tab asks its host for the consent prompt, other modes show it, and news show once nothing is left to accept`() {
        val consents = MutableStateFlow(NewsConsents(listOf("A")))
        val consentUseCase = object : INewsConsentUseCase {
            override fun observeConsent() = consents

            override suspend fun fetchConsent() {
                consents.value = NewsConsents()
            }
        }
        val prompts = mutableListOf<Any>()
        val store = object : Store<DialogType> {
            override fun accept(value: Any) {
                prompts += value
            }

            override fun observe(schedulersFacade: ISchedulersFacade) = Observable.empty<Any>()
        }
        val states = mutableListOf<ScreenState>()
        val statusBar = fake<IStatusBarRepo> { name, args ->
            if (name == "setScreenState") states += args[0] as ScreenState
            null
        }
        val dispatchers = object : DispatcherProvider {
            override val io = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
        }
        val source = NewsSource(fake<IGetNewsUseCase> { _, _ -> Single.just(emptyList<News>()) }, mapper, fake(), logger)
        fun viewModel(mode: NewsDisplayMode) =
            NewsListViewModel(mode, consentUseCase, store, fake(), fake(), source, statusBar, dispatchers, logger)
        val idle = { shadowOf(Looper.getMainLooper()).idle() }

        val tab = viewModel(NewsDisplayMode.TRADING_TAB)
        tab.initialize()
        idle()
        assertEquals(Unit, tab.consentsAcceptedEvent.value)
        assertTrue(prompts.isEmpty())
        assertEquals(false, tab.pagingData.value)
        assertEquals(true, tab.consentEvents.value)
        assertEquals(listOf<ScreenState>(ScreenState.Trading.News), states)

        val screen = viewModel(NewsDisplayMode.INDEPENDENT_FRAGMENT)
        screen.initialize()
        idle()
        assertTrue(prompts.single() is NewsRecommendationPrompt)
        assertEquals(true, screen.pagingData.value)
        assertEquals(ScreenState.NewsList, states.last())

        runBlocking { consentUseCase.fetchConsent() }
        idle()
        assertNotNull(tab.newsPagingData.value)
        assertEquals(false, tab.consentEvents.value)
    }
}
