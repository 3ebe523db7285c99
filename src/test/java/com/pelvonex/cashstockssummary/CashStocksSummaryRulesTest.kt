/*
 * Tests the cash stocks summary from two sides: the repository's mapping of a server response, and
 * the view model fed by a summary flow the test controls. Both tests use interface fakes built by
 * `fake`, and a string formatter whose answers are predictable. The second test is one scenario
 * whose steps must run in order, since each step relies on the expanded flags, the error state or
 * the summary source left by the step before. `Dispatchers.Unconfined` plus idling the main looper
 * lets each assertion see the state after an emission has been processed.
 */
package com.pelvonex.cashstockssummary

import com.pelvonex.cashstockssummary.data.exception.CashStocksSummaryInternalException
import com.pelvonex.cashstockssummary.data.mapper.CashStocksSummaryMapper
import com.pelvonex.cashstockssummary.data.repository.CashStocksSummaryRepository
import com.pelvonex.cashstockssummary.data.repository.ICashStocksSummaryRepository
import com.pelvonex.cashstockssummary.data.service.ICashStocksSummaryServiceProvider
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryAccount
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryAccountType
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryQuantity
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryResult
import com.pelvonex.cashstockssummary.domain.usecase.SubscribeToCashStocksSummary
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryErrorActionType
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryEvent
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryViewModel
import com.pelvonex.cashstockssummary.ui.analytics.CashStocksSummaryAnalytics
import com.pelvonex.cashstockssummary.ui.mapper.MapAccountTypeToString
import com.pelvonex.cashstockssummary.ui.viewstate.CashStocksSummaryViewState
import com.pelvonex.cashstockssummary.ui.viewstate.CreateInternalCashStocksSummaryErrorViewState
import com.pelvonex.cashstockssummary.ui.viewstate.MapCashStocksSummaryResultErrorToViewState
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.status.OpenRealAccountDirections
import com.pelvonex.utils.coroutines.DispatcherProvider
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.AccountType
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryAccount
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryError
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryInstrument
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryResponse
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.DisplayAssetClass
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.Quantity
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.QuantityType

/**
 * The rules the cash stocks summary rests on: what a server summary becomes, which errors offer
 * which action, and how the screen's accounts open and close.
 */
@RunWith(AppTestRunner::class)
class CashStocksSummaryRulesTest {

    /**
     * Builds a JDK dynamic proxy for interface T in which every method call returns
     * `answer(args)`. A call with no parameters passes `args` as null, so it is replaced by an
     * empty array. The default answer returns null, which a proxy can only return from methods
     * that return objects or nothing.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (Array<Any?>) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, args ->
            answer(args ?: emptyArray())
        } as T

    /**
     * Every formatter call returns "text " plus its first argument, so formatting "x" gives "text
     * x". A call with no arguments would fail on `args[0]`.
     */
    private val formatter = fake<IStringFormatter> { args -> "text ${args[0]}" }
    /**
     * The service provider fake answers every call with null. The tests here call only `toResult`
     * on this repository.
     */
    private val repository = CashStocksSummaryRepository(fake<ICashStocksSummaryServiceProvider>(), CashStocksSummaryMapper(formatter))

    /**
     * Returns the quantity builder unbuilt, since the generated `addQuantities` also accepts a
     * builder.
     */
    private fun quantity(type: QuantityType, volume: Double) = Quantity.newBuilder().setType(type).setVolume(volume)

    @Test
    fun `a summary keeps the known quantities and account types, and only a demo account is offered the real one`() {
        // Account 7 has an unspecified type and one stock instrument with owned, unspecified and
        // fractional quantities. Account 8 is of type IKE and has no instruments.
        val response = CashStockSummaryResponse.newBuilder().addAccounts(
            CashStockSummaryAccount.newBuilder().setAccountId(7).setAccountType(AccountType.ACCOUNT_TYPE_UNSPECIFIED)
                .addSummaries(
                    CashStockSummaryInstrument.newBuilder().setInstrumentDisplayName("AAPL")
                        .setDisplayAssetClass(DisplayAssetClass.DISPLAY_ASSET_CLASS_STOCK)
                        .addQuantities(quantity(QuantityType.OWNED, 1.50))
                        .addQuantities(quantity(QuantityType.QUANTITY_TYPE_UNSPECIFIED, 2.0))
                        .addQuantities(quantity(QuantityType.FRACTIONAL, 0.25))
                )
        ).addAccounts(CashStockSummaryAccount.newBuilder().setAccountId(8).setAccountType(AccountType.ACCOUNT_TYPE_IKE))
            .build()

        // If the result is not a Success, the cast throws and the test fails.
        val accounts = (repository.toResult(response) as CashStocksSummaryResult.Success).accounts
        // The numeric account ids are expected back as strings.
        assertEquals(listOf("7", "8"), accounts.map { it.accountId })
        // An unspecified server account type is expected to become UNKNOWN.
        assertEquals(listOf(CashStocksSummaryAccountType.UNKNOWN, CashStocksSummaryAccountType.IKE), accounts.map { it.accountType })
        // The unspecified quantity is expected to be dropped and the others kept in order, with
        // 1.50 written as "1.5" and 0.25 as "0.25".
        assertEquals(
            listOf(CashStocksSummaryQuantity.Owned("1.5"), CashStocksSummaryQuantity.Fractional("0.25")),
            accounts.first().summaries.single().quantities
        )

        // A response that carries only an error and no accounts.
        val demo = repository.toResult(
            CashStockSummaryResponse.newBuilder().setError(CashStockSummaryError.CASH_STOCK_SUMMARY_ERROR_UNAVAILABLE_FOR_DEMO).build()
        )
        assertEquals(CashStocksSummaryResult.Error.UnavailableForDemo, demo)
        // The demo error's view state must offer the OpenReal action.
        assertEquals(
            CashStocksSummaryErrorActionType.OpenReal,
            MapCashStocksSummaryResultErrorToViewState(formatter).mapError(demo as CashStocksSummaryResult.Error).actionType
        )
        // The internal error is expected to throw rather than come back as an error result.
        assertThrows(CashStocksSummaryInternalException::class.java) {
            repository.toResult(
                CashStockSummaryResponse.newBuilder().setError(CashStockSummaryError.CASH_STOCK_SUMMARY_ERROR_INTERNAL).build()
            )
        }
    }

    @Test
    fun `accounts stay open or closed across summaries, a demo account opens the real one and a failure offers a refresh`() {
        // A var is used so the test can later swap in a failing flow. `extraBufferCapacity` lets
        // `tryEmit` succeed while the collector has not yet taken the previous value.
        var summaries: Flow<CashStocksSummaryResult> = MutableSharedFlow<CashStocksSummaryResult>(extraBufferCapacity = 8)
        // Records the first argument of every analytics facade call.
        val tracked = mutableListOf<Any?>()
        // Every dispatcher runs its work straight away on the calling thread, so coroutines
        // launched by the view model need no test scheduler.
        val unconfined = object : DispatcherProvider {
            override val io = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
        }
        val viewModel = CashStocksSummaryViewModel(
            SubscribeToCashStocksSummary(object : ICashStocksSummaryRepository {
                // Reads `summaries` at each call, so a new subscription gets whichever flow is
                // current at that moment.
                override fun observeSummary() = summaries
            }),
            MapAccountTypeToString(fake { "IKE" }),
            MapCashStocksSummaryResultErrorToViewState(formatter),
            CreateInternalCashStocksSummaryErrorViewState(formatter),
            CashStocksSummaryAnalytics(fake<IAnalyticsTrackerFacade> { args -> args.firstOrNull()?.let(tracked::add); null }),
            unconfined,
            fake<ILogger>(),
        )
        // Builds a Success holding IKE accounts with the given ids and no instruments. Each one is
        // shown as "IKE #" plus its id.
        fun summary(vararg ids: String) = CashStocksSummaryResult.Success(
            ids.map { CashStocksSummaryAccount(it, CashStocksSummaryAccountType.IKE, emptyList()) }
        )
        // Maps each shown header name to its expanded flag. The cast fails the test if the view
        // state is not a Success.
        fun shown() = (viewModel.stateFlow.value.viewState as CashStocksSummaryViewState.Success)
            .headerWithInstruments.associate { it.name to it.isExpanded }
        // Keeps the shared flow reachable after `summaries` is replaced.
        val live = summaries as MutableSharedFlow<CashStocksSummaryResult>

        assertTrue(viewModel.stateFlow.value.isLoading)
        // Refresh is sent before the first emission. A MutableSharedFlow without replay drops any
        // value emitted while nothing collects it.
        viewModel.onNewEvent(CashStocksSummaryEvent.OnErrorActionClick(CashStocksSummaryErrorActionType.Refresh))
        live.tryEmit(summary("1", "2"))
        // Runs the work Robolectric has queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.stateFlow.value.isLoading)
        // Accounts in a first summary are expected to start expanded.
        assertEquals(mapOf("IKE #1" to true, "IKE #2" to true), shown())

        viewModel.onNewEvent(CashStocksSummaryEvent.OnAccountExpandClick("IKE #1"))
        live.tryEmit(summary("1", "2", "3"))
        shadowOf(Looper.getMainLooper()).idle()
        // A later summary must keep #1 collapsed and #2 expanded, and a new account such as #3
        // starts expanded.
        assertEquals(mapOf("IKE #1" to false, "IKE #2" to true, "IKE #3" to true), shown())

        live.tryEmit(CashStocksSummaryResult.Error.UnavailableForDemo)
        shadowOf(Looper.getMainLooper()).idle()
        val demo = viewModel.stateFlow.value.viewState as CashStocksSummaryViewState.Error
        // Clicking the demo error's own action must emit the real account directions as the first
        // navigation, and track exactly one AccountOpen analytics event.
        viewModel.onNewEvent(CashStocksSummaryEvent.OnErrorActionClick(demo.actionType))
        assertEquals(OpenRealAccountDirections, runBlocking { viewModel.flow.first() })
        assertTrue(tracked.single() is Event.AccountOpen)

        // The new flow throws as soon as it is collected, and the Refresh below makes the view
        // model subscribe to it.
        summaries = flow { throw IOException("stream closed") }
        viewModel.onNewEvent(CashStocksSummaryEvent.OnErrorActionClick(CashStocksSummaryErrorActionType.Refresh))
        shadowOf(Looper.getMainLooper()).idle()
        val failure = viewModel.stateFlow.value
        // After the failure, loading must end and the error must offer Refresh.
        assertFalse(failure.isLoading)
        assertEquals(CashStocksSummaryErrorActionType.Refresh, (failure.viewState as CashStocksSummaryViewState.Error).actionType)
    }
}
