/*
 * Tests the instrument search in two layers. The data provider turns a fixed backend response into
 * domain results or exceptions, through a service provider that returns that response for any
 * unary call. The search view model is driven through onNewEvent with a swappable repository
 * answer. After each event the Robolectric main looper is idled before the page state is read, and
 * Unconfined dispatchers let coroutines run at once on the caller. The last test holds one search
 * suspended so that the next query must cancel it.
 */
package com.pelvonex.search

import android.os.Looper
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.LogKey
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.search.data.search.dataprovider.SearchDataProvider
import com.pelvonex.search.data.search.repo.ISearchRepository
import com.pelvonex.search.data.service.IInstrumentSearchServiceProvider
import com.pelvonex.search.domain.model.DisplayAssetClass
import com.pelvonex.search.domain.model.InstrumentResult
import com.pelvonex.search.domain.model.InstrumentType
import com.pelvonex.search.domain.usecase.SearchInstrument
import com.pelvonex.search.exception.QueryTooLongException
import com.pelvonex.search.exception.QueryTooShortException
import com.pelvonex.search.exception.UnknownInstrumentSearchException
import com.pelvonex.search.ui.main.InstrumentResultMapper
import com.pelvonex.search.ui.main.InstrumentResultViewState
import com.pelvonex.search.ui.main.PageState
import com.pelvonex.search.ui.main.SearchEvent
import com.pelvonex.search.ui.main.SearchViewModel
import com.pelvonex.utils.coroutines.DispatcherProvider
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.Shadows.shadowOf
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.Instrument
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentSearchServiceGrpcKt.InstrumentSearchServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchErrorCode
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchErrorResponse
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchResponse
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchSuccessResponse
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.DisplayAssetClass as ProtoDisplayAssetClass
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentType as ProtoInstrumentType

/**
 * The rules the instrument search rests on: how the backend's answer becomes results or errors,
 * and which page the search screen shows for each query and outcome.
 */
@RunWith(AppTestRunner::class)
class SearchRulesTest {

    /**
     * Reflection fake that hands the method name and arguments to answer; a call with no arguments
     * gets an empty array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Logger whose every call returns Unit.
     */
    private val logger = fake<ILogger> { _, _ -> Unit }
    /**
     * Domain result shared by the screen tests. Its ETF class is what foundShown maps to
     * R.string.asset_class_etf.
     */
    private val found = InstrumentResult(7, InstrumentType.CASH, "logo", "BMW.DE", "BMW", DisplayAssetClass.ETF, "Bayerische Motoren Werke")
    /**
     * Only fetchOnboardingConfig is answered. Any other call throws with the method name, which
     * fails a test that asks for other configuration.
     */
    private val remoteConfig = fake<IRemoteConfigurationUseCase> { name, _ ->
        if (name == "fetchOnboardingConfig") Single.just(0L) else error(name)
    }
    /**
     * Unconfined on every dispatcher starts coroutines immediately in the calling thread.
     */
    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }
    /**
     * Expected content page for found: id, display name, description, asset class text and logo.
     * The ticker and instrument type do not appear.
     */
    private val foundShown = PageState.Content(listOf(InstrumentResultViewState(7, "BMW", "Bayerische Motoren Werke", R.string.asset_class_etf, "logo")))

    /**
     * Sends the event, idles the main looper so posted work runs, then returns the page state
     * shown at that moment.
     */
    private fun SearchViewModel.type(event: SearchEvent): PageState {
        onNewEvent(event)
        shadowOf(Looper.getMainLooper()).idle()
        return stateFlow.value.pageState
    }

    /**
     * The unary call ignores the method and request and returns the given response. The stream
     * call throws, so search is expected to go through the unary call only.
     */
    private fun provider(response: SearchResponse) = SearchDataProvider(object : IInstrumentSearchServiceProvider {
        override fun <RequestModel : Any, ResponseModel> withAuthorizedStreamService(
            method: InstrumentSearchServiceCoroutineStub.(request: RequestModel) -> Flow<ResponseModel>,
            requestModel: RequestModel,
            executor: IpaxExecutor,
            logAdditions: Map<LogKey, Any?>?,
        ): Flow<ResponseModel> = error("not used")

        @Suppress("UNCHECKED_CAST")
        override suspend fun <RequestModel : Any, ResponseModel> withAuthorizedUnaryService(
            method: suspend InstrumentSearchServiceCoroutineStub.(request: RequestModel) -> ResponseModel,
            requestModel: RequestModel,
            executor: IpaxExecutor,
            logAdditions: Map<LogKey, Any?>?,
        ): ResponseModel = response as ResponseModel
    })

    /**
     * Every built instrument has id 7 and the STOCK display class; only its type varies.
     */
    private fun instrument(type: ProtoInstrumentType) = Instrument.newBuilder()
        .setId(7).setType(type).setLogoUrl("logo").setTicker("BMW.DE").setDisplayName("BMW")
        .setDisplayAssetClass(ProtoDisplayAssetClass.DISPLAY_ASSET_CLASS_STOCK).setDescription("Bayerische Motoren Werke")
        .build()

    private fun success(vararg instruments: Instrument) = SearchResponse.newBuilder()
        .setSuccessResponse(SearchSuccessResponse.newBuilder().addAllInstruments(instruments.toList())).build()

    /**
     * Error response with the given code and a fixed message.
     */
    private fun failure(code: SearchErrorCode) = SearchResponse.newBuilder()
        .setErrorResponse(SearchErrorResponse.newBuilder().setErrorCode(code).setMessage("min 2")).build()

    @Test
    fun `the backend's answer becomes results or the error of its code`(): Unit = runBlocking {
        // The proto CASH type maps to domain CASH and the STOCK display class to STOCK; the other
        // fields are copied as given.
        assertEquals(
            listOf(InstrumentResult(7, InstrumentType.CASH, "logo", "BMW.DE", "BMW", DisplayAssetClass.STOCK, "Bayerische Motoren Werke")),
            provider(success(instrument(ProtoInstrumentType.INSTRUMENT_TYPE_CASH))).search("bmw", IpaxExecutor.Default),
        )
        // runCatching captures the thrown exception, and the !! fails the test if search returned
        // normally.
        suspend fun errorOf(response: SearchResponse) =
            runCatching { provider(response).search("b", IpaxExecutor.Default) }.exceptionOrNull()!!
        assertEquals(QueryTooShortException::class, errorOf(failure(SearchErrorCode.SEARCH_ERROR_CODE_QUERY_TO_SHORT))::class)
        assertEquals(QueryTooLongException::class, errorOf(failure(SearchErrorCode.SEARCH_ERROR_CODE_QUERY_TO_LONG))::class)
        // A response with neither a success nor an error set becomes
        // UnknownInstrumentSearchException.
        assertEquals(UnknownInstrumentSearchException::class, errorOf(SearchResponse.getDefaultInstance())::class)
        // One instrument of an unknown type fails the whole list.
        assertThrows(IllegalArgumentException::class.java) {
            // The inner runBlocking is needed because assertThrows takes a non-suspending block;
            // the failure surfaces as IllegalArgumentException.
            runBlocking {
                provider(success(instrument(ProtoInstrumentType.INSTRUMENT_TYPE_CFD), instrument(ProtoInstrumentType.INSTRUMENT_TYPE_NOT_SET)))
                    .search("bmw", IpaxExecutor.Default)
            }
        }
    }

    @Test
    fun `the screen shows results, an empty page for a too long query, a retry after other errors and opens the new order`(): Unit = runBlocking {
        // Repository answer, reassigned between steps to switch outcomes without building a new
        // view model.
        var answer: (String) -> List<InstrumentResult> = { listOf(found) }
        val executor = IpaxExecutor.Custom("123", "real")
        val direction: NavDirections = ActionOnlyNavDirections(1)
        // Navigation returns the direction only for instrument 7 together with this executor, so
        // the final assertion proves the view model passes both.
        val navigation = fake<INewOrderNavigation> { _, args ->
            if (args[0] == 7 && args[1] == executor) direction else null
        }
        val repository = object : ISearchRepository {
            override suspend fun search(query: String, executor: IpaxExecutor) = answer(query)
        }
        val viewModel = SearchViewModel(
            executor, navigation, SearchInstrument(repository), remoteConfig, InstrumentResultMapper(), dispatchers, logger,
        )

        // Before any event the page is Initial.
        assertEquals(PageState.Initial, viewModel.stateFlow.first().pageState)
        assertEquals(foundShown, viewModel.type(SearchEvent.OnQueryChanged("bmw")))
        // A blank query returns the page to Initial and is stored as an empty query.
        assertEquals(PageState.Initial, viewModel.type(SearchEvent.OnQueryChanged("   ")))
        assertEquals("", viewModel.stateFlow.value.query)

        answer = { throw QueryTooLongException(it) }
        // A 300-character query that the repository rejects as too long shows the empty error
        // page, not the retry page.
        assertEquals(PageState.Error.Empty, viewModel.type(SearchEvent.OnQueryChanged("b".repeat(300))))

        answer = { throw UnknownInstrumentSearchException("down") }
        // Any other failure shows the default error page. Once the answer is restored, retry
        // produces content again.
        assertEquals(PageState.Error.Default, viewModel.type(SearchEvent.OnQueryChanged("bmw")))
        answer = { listOf(found) }
        assertEquals(PageState.Content::class, viewModel.type(SearchEvent.OnRetryClick)::class)

        viewModel.onNewEvent(SearchEvent.OnInstrumentClick(7))
        // The click emits the direction on flow, and first suspends until it arrives.
        assertEquals(direction, viewModel.flow.first())
    }

    @Test
    fun `typing on while a search runs cancels it without a warning or the error page and shows the new results`() {
        var warnings = 0
        // Counts only logger calls whose name starts with logWarning; every call returns Unit.
        val logger = fake<ILogger> { name, _ -> if (name.startsWith("logWarning")) warnings++; Unit }
        val repository = object : ISearchRepository {
            // For "bm" the repository suspends until cancelled, so that search never completes on
            // its own.
            override suspend fun search(query: String, executor: IpaxExecutor) = if (query == "bm") awaitCancellation() else listOf(found)
        }
        val viewModel = SearchViewModel(
            IpaxExecutor.Default, fake { _, _ -> null }, SearchInstrument(repository), remoteConfig, InstrumentResultMapper(), dispatchers, logger,
        )
        val seen = mutableListOf<PageState>()
        // Records every emitted page state, collected eagerly on Unconfined, so a brief error
        // state would not be missed.
        viewModel.stateFlow.onEach { seen += it.pageState }.launchIn(CoroutineScope(Dispatchers.Unconfined))

        // While the "bm" search hangs, the page stays Loading.
        assertEquals(PageState.Loading, viewModel.type(SearchEvent.OnQueryChanged("bm")))
        // Typing "bmw" replaces the hanging search and shows its results. The cancellation logs no
        // warning and never emits the default error page.
        assertEquals(foundShown, viewModel.type(SearchEvent.OnQueryChanged("bmw")))
        assertEquals(0, warnings)
        assertFalse(PageState.Error.Default in seen)
    }
}
