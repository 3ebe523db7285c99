/*
 * Drives the recurring-payment view models against real use cases and repositories, and replaces
 * only the payments server, the entry store and the platform services with fakes. The shared
 * `server` records every recurring payment created and every id deleted, so the tests assert on
 * what reached it. The shared `entryStore` starts out holding `entry`, which is the entry every
 * use case reads through `manage`. A summary test saves an auto-invest configuration first, then
 * builds the view model and waits for its state before sending an event. JUnit gives each test a
 * new instance, so the recorded lists and the saved configuration start empty in every test.
 */
package com.pelvonex.recurringPayments

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.kidConsent.IKidConsentUseCase
import com.pelvonex.kidConsent.domain.model.KidConsents
import com.pelvonex.kidConsent.ui.ConsentItemsFactory
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.IRecurringPaymentsMethodsUseCase
import com.pelvonex.paymentsNetwork.data.dataProvider.recurringPayments.IRecurringPaymentsDataProvider
import com.pelvonex.paymentsNetwork.data.repository.recurringPaymentsProto.RecurringPaymentsRepository
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.paymentsNetwork.domain.model.RecurringPayment
import com.pelvonex.paymentsNetwork.domain.repository.dataStore.IRecurringPaymentsEntryRepository
import com.pelvonex.paymentsNetwork.domain.usecase.manageRecurringPayment.ManageRecurringPaymentUseCase
import com.pelvonex.recurringPayments.data.repository.AutoInvestConfigurationRepository
import com.pelvonex.recurringPayments.domain.model.AutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsSettingsFlow
import com.pelvonex.recurringPayments.domain.usecase.autoInvestSettings.AutoInvestSettingsUseCase
import com.pelvonex.recurringPayments.domain.usecase.cardInfo.ICardInfoUseCase
import com.pelvonex.recurringPayments.domain.usecase.common.GetBankInfo
import com.pelvonex.recurringPayments.domain.usecase.common.GetCurrency
import com.pelvonex.recurringPayments.domain.usecase.common.GetDebitCardFee
import com.pelvonex.recurringPayments.domain.usecase.common.GetFreeMargin
import com.pelvonex.recurringPayments.domain.usecase.common.GetInvestingMethods
import com.pelvonex.recurringPayments.domain.usecase.common.GetPortfolioIconResId
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.ClearAutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.GetAutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.ClearRecurringPaymentsEntry
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.GetRecurringPaymentsEntry
import com.pelvonex.recurringPayments.domain.usecase.yourOrderSummary.CreatePayUKidConsent
import com.pelvonex.recurringPayments.domain.usecase.yourOrderSummary.YourOrderSummaryUseCase
import com.pelvonex.recurringPayments.ui.deletePaymentOrder.DeletePaymentOrderBottomSheetViewModel
import com.pelvonex.recurringPayments.ui.deletePaymentOrder.DeletePaymentOrderEvent
import com.pelvonex.recurringPayments.ui.yourOrderSummary.YourOrderSummaryEvent
import com.pelvonex.recurringPayments.ui.yourOrderSummary.YourOrderSummaryState
import com.pelvonex.recurringPayments.ui.yourOrderSummary.YourOrderSummaryViewMapper
import com.pelvonex.recurringPayments.ui.yourOrderSummary.YourOrderSummaryViewModel
import com.pelvonex.savingsPortfolioCommon.data.ISavingsPortfolioIconRepository
import com.pelvonex.statusBarCommon.IObserveFreeFundsUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.time.ITime
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/**
 * Setting up an auto-invest paid from the account's free funds, from its summary to the recurring
 * payment ordered at the payments server (faked where the gRPC calls are made), and deleting one.
 */
@RunWith(AppTestRunner::class)
class RecurringPaymentsJobTest {

    /**
     * Builds a dynamic proxy of interface T that answers every method with `answer(method.name)`,
     * and with null by default. Any method called on such a fake whose return type is primitive
     * throws when the answer is null, so a fake only works for calls whose results can be null or
     * that the lambda answers.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * The flow entry stored for the whole test; `portfolioId`, `minInvestment` and `name` are the
     * values the tests read back from the server call and the summary state.
     */
    private val entry = RecurringPaymentsEntry.InvestmentPlans(
        minInvestment = BigDecimal("50"),
        skipActiveRecurringPaymentsCheck = false,
        canPopToEntry = true,
        recurringPaymentId = null,
        portfolioId = 31,
        iconId = 2,
        name = "My Trip",
    )

    /** The payments server's recurring payments: what was created, and what was deleted. */
    private class PaymentsServer : IRecurringPaymentsDataProvider {
        // One list per `createRecurringPayment` call, holding its arguments in parameter order, so
        // a test can compare it whole against `listOf(...)`.
        val created = mutableListOf<List<Any?>>()
        val deleted = mutableListOf<Long>()
        override suspend fun deleteRecurringPayment(id: Long) {
            deleted += id
        }
        override suspend fun getRecurringPaymentsList(recurringPaymentsEntry: RecurringPaymentsEntry) = emptyList<RecurringPayment>()
        override suspend fun createRecurringPayment(
            recurringPaymentsEntry: RecurringPaymentsEntry, startDate: Date, amount: BigDecimal, period: Period?, method: Method, cardId: Long?,
        ): Long {
            created += listOf(recurringPaymentsEntry, startDate, amount, period, method, cardId)
            // The id handed back for every created payment; the first test expects it again as the
            // `recurringPaymentId` argument of the settings navigation.
            return 77
        }
        override suspend fun editRecurringPayment(
            recurringPaymentId: Long, recurringPaymentsEntry: RecurringPaymentsEntry, startDate: Date, amount: BigDecimal,
            period: Period?, method: Method, active: Boolean, cardId: Long?,
        ) = recurringPaymentId
        override suspend fun getRecurringPaymentsList(accountNumber: Long, feature: Feature) = emptyList<RecurringPayment>()
    }

    /** The stored entry of the flow in progress (a DataStore in the app). */
    private class EntryStore : IRecurringPaymentsEntryRepository {
        var entry: RecurringPaymentsEntry? = null
        /**
         * Reading after `clearEntries` throws a `NullPointerException`, so `entry` must be set
         * before any use case asks for it.
         */
        override suspend fun getEntries() = entry!!
        override suspend fun clearEntries() {
            entry = null
        }
        override suspend fun saveEntry(entry: RecurringPaymentsEntry) {
            this.entry = entry
        }
    }

    private val server = PaymentsServer()
    /**
     * Seeded before `manage` is built, so `GetRecurringPaymentsEntry` and the order creation find
     * this entry without a save step.
     */
    private val entryStore = EntryStore().apply { entry = this@RecurringPaymentsJobTest.entry }
    /**
     * `ManageRecurringPaymentUseCase` reads the entry from `entryStore` and sends calls through
     * `RecurringPaymentsRepository` to the fake server. This is the only path from the view models
     * to `server`.
     */
    private val manage = ManageRecurringPaymentUseCase(RecurringPaymentsRepository(server), entryStore)
    private val configurationRepository = AutoInvestConfigurationRepository()
    private val methods = fake<IRecurringPaymentsMethodsUseCase>()
    /**
     * Every formatter method returns "text", so the tests never depend on the content of formatted
     * strings.
     */
    private val formatter = fake<IStringFormatter> { "text" }
    /**
     * The unconfined dispatchers run launched coroutines on the calling thread until they first
     * suspend. Because none of the fakes suspends, the effect of `onNewEvent` is already visible
     * when the call returns, which the assertions right after it rely on.
     */
    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }
    /**
     * Free funds of 1000, emitted once, well above the 120.50 ordered in the first test.
     */
    private val getFreeMargin = GetFreeMargin(fake<IObserveFreeFundsUseCase> { Observable.just(BigDecimal("1000")) })
    /**
     * Supplies the currency through one fixed `Account`, whose currency argument is "EUR".
     */
    private val getCurrency = GetCurrency(
        fake<ILoginDataUseCase> { Single.just(Account("123", "EUR", ServerType.entries.first(), true, false, "", "", false)) },
    )

    /**
     * Builds the summary view model for the given flow over the shared `manage`,
     * `configurationRepository` and fakes; analytics is a null-answering proxy.
     */
    private fun summaryViewModel(flow: RecurringPaymentsFlow) = YourOrderSummaryViewModel(
        recurringPaymentsFlow = flow,
        yourOrderSummaryUseCase = YourOrderSummaryUseCase(manage, configurationRepository, fake<ITime>()),
        getCurrency = getCurrency,
        getFreeMargin = getFreeMargin,
        kidConsentUseCase = object : IKidConsentUseCase {
            override val consents: Single<KidConsents> = Single.just(KidConsents(emptyList()))
            override fun acceptConsents(): Completable = Completable.complete()
        },
        getRecurringPaymentsEntry = GetRecurringPaymentsEntry(manage),
        getAutoInvestConfiguration = GetAutoInvestConfiguration(configurationRepository),
        analytics = fake(),
        viewMapper = YourOrderSummaryViewMapper(
            GetPortfolioIconResId(fake<ISavingsPortfolioIconRepository> { 0 }),
            ConsentItemsFactory(),
            formatter,
            fake<ILogger>(),
        ),
        stringFormatter = formatter,
        getBankInfo = GetBankInfo(methods, manage),
        getDebitCardFee = GetDebitCardFee(methods, manage),
        createPayUKidConsent = CreatePayUKidConsent(formatter, methods, manage),
        dispatcherProvider = dispatchers,
        logger = fake<ILogger>(),
    )

    @Test
    fun `executing the summary orders the configured auto-invest from the account and opens its settings`(): Unit = runBlocking {
        val startDate = Date(1_760_000_000_000)
        // The configuration must be saved before the view model is built, because the summary
        // reads it while it loads.
        configurationRepository.saveConfiguration(AutoInvestConfiguration(BigDecimal("120.50"), Period.MONTHLY, startDate))
        val viewModel = summaryViewModel(RecurringPaymentsFlow.MyAccount())

        // Skips the loading states and keeps the first `Content` state; the portfolio name is
        // checked on it at the end.
        val state = viewModel.stateFlow.first { it is YourOrderSummaryState.Content } as YourOrderSummaryState.Content
        viewModel.onNewEvent(YourOrderSummaryEvent.ExecuteYourOrderClick)

        // `single()` also fails if the server got no call or more than one. The `MyAccount` flow
        // is expected to order a `MAIN_ACCOUNT_TRANSFER` with no card id, using the stored entry,
        // date, amount and period unchanged.
        assertEquals(listOf(entry, startDate, BigDecimal("120.50"), Period.MONTHLY, Method.MAIN_ACCOUNT_TRANSFER, null), server.created.single())
        // The first navigation the view model emits after the order.
        val settings = viewModel.flow.first()
        assertEquals(R.id.toAutoInvestSettings, settings.actionId)
        assertEquals(77L, settings.arguments.getLong("recurringPaymentId"))
        assertEquals(RecurringPaymentsSettingsFlow.Created, settings.arguments.getParcelable<RecurringPaymentsSettingsFlow>("openFlow"))
        assertEquals("My Trip", state.autoInvestPortfolioAIStateViewState?.name)
    }

    @Test
    fun `without a stored amount and period the summary of an account order is an error and orders nothing`(): Unit = runBlocking {
        val viewModel = summaryViewModel(RecurringPaymentsFlow.MyAccount())

        // With an empty configuration repository the first state after loading must be `Error`,
        // and the server list stays empty.
        assertEquals(YourOrderSummaryState.Error, viewModel.stateFlow.first { it !is YourOrderSummaryState.Loading })
        assertEquals(emptyList<Any>(), server.created)
    }

    @Test
    fun `deleting a bank order deletes it at the server and reminds to cancel it in the bank`(): Unit = runBlocking {
        // Built over the same `manage` as the summary tests, so the deletion goes to the fake
        // server and clears `entryStore`.
        val settingsUseCase = AutoInvestSettingsUseCase(manage, GetInvestingMethods(methods), getCurrency, getFreeMargin, fake<ICardInfoUseCase>())
        val viewModel = DeletePaymentOrderBottomSheetViewModel(
            recurringPaymentId = 5,
            recurringPaymentsEntry = entry,
            paymentMethod = RecurringPaymentsFlow.BankTransfer(5),
            autoInvestSettingsUseCase = settingsUseCase,
            clearAutoInvestConfiguration = ClearAutoInvestConfiguration(configurationRepository, methods),
            clearRecurringPaymentsEntry = ClearRecurringPaymentsEntry(manage),
            stringFormatter = formatter,
            analytics = fake(),
            logger = fake<ILogger>(),
            dispatcherProvider = dispatchers,
        )

        // With the unconfined dispatchers the deletion has finished when this call returns.
        viewModel.onNewEvent(DeletePaymentOrderEvent.ConfirmationClick)

        // A `BankTransfer` method leads to the bank-order reminder instead of plain navigation
        // back.
        assertEquals(R.id.toRememberToDeleteBankOrder, viewModel.flow.first().actionId)
        // The id passed as `recurringPaymentId` is the one the server must receive, exactly once.
        assertEquals(listOf(5L), server.deleted)
        // Deleting also clears the stored entry through `ClearRecurringPaymentsEntry`, which
        // reaches `entryStore.clearEntries`.
        assertEquals(null, entryStore.entry)
    }
}
