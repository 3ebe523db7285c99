/*
 * Checks own-account transfers in two layers. The first layer is the pure rules of
 * GetTransferState and InternalTransfersViewMapper, fed with accounts built by account and
 * accounts and with the fixed rate. The second layer is a full run: InternalTransfersViewModel is
 * driven by events, and the TransferSummaryValues it navigates with are used to build
 * TransferSummaryViewModel. That model then confirms the transfer, and the request recorded by the
 * fake payments use case is checked. The class runs under AppTestRunner so the main Looper can be
 * idled through Robolectric between steps.
 */
package com.pelvonex.internalTransfers

import android.os.Looper
import com.pelvonex.internalTransfers.domain.usecase.GetCurrencyExchangeRate
import com.pelvonex.internalTransfers.domain.usecase.GetCurrentAccount
import com.pelvonex.internalTransfers.domain.usecase.GetTradingAccounts
import com.pelvonex.internalTransfers.domain.usecase.GetTransferState
import com.pelvonex.internalTransfers.domain.usecase.IShouldShowFriendlyReminderUseCase
import com.pelvonex.internalTransfers.domain.usecase.ProcessCurrencyExchange
import com.pelvonex.internalTransfers.domain.usecase.TransferFunds
import com.pelvonex.internalTransfers.domain.usecase.TransferState
import com.pelvonex.internalTransfers.ui.transferResult.TransferResultValues
import com.pelvonex.internalTransfers.ui.transferSummary.TransferSummaryEvent
import com.pelvonex.internalTransfers.ui.transferSummary.TransferSummaryValues
import com.pelvonex.internalTransfers.ui.transferSummary.TransferSummaryViewMapper
import com.pelvonex.internalTransfers.ui.transferSummary.TransferSummaryViewModel
import com.pelvonex.internalTransfers.ui.transfers.AmountInputError
import com.pelvonex.internalTransfers.ui.transfers.InternalTransfersEvent
import com.pelvonex.internalTransfers.ui.transfers.InternalTransfersState
import com.pelvonex.internalTransfers.ui.transfers.InternalTransfersViewMapper
import com.pelvonex.internalTransfers.ui.transfers.InternalTransfersViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.paymentsNetwork.IInternalTransfersUseCase
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeResponse
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.ExchangeRate
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferFundsResponse
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules an own-account transfer rests on (which transfer the accounts allow, how amounts are
 * checked and converted) and the job itself: from the loaded accounts through the summary to the
 * server's answer, faked only where the payments server would answer.
 */
@RunWith(AppTestRunner::class)
class InternalTransfersRulesTest {

    /**
     * Reflection stub whose lambda answers every call and returns null for every method by
     * default. args is null for parameterless methods, so an empty array is passed instead.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Unconfined dispatchers make coroutine work run inline on the test thread.
     */
    private val unconfined = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    /**
     * The free cash fills two constructor arguments and is given in cents, so 100_000 is 1000.00.
     * The internal and exchange flags are per account, and the last two values are always true
     * here.
     */
    private fun account(number: Long, currency: String, freeCash: Long, internal: Boolean = true, exchange: Boolean = true) =
        TradingAccount(number, currency, freeCash, freeCash, internal, exchange, true, true)

    /**
     * The internal and exchange flags here are list-wide switches: turning both off gives
     * TransferDisabled below. The other three flags are always true, and the account list comes
     * last.
     */
    private fun accounts(vararg list: TradingAccount, internal: Boolean = true, exchange: Boolean = true) =
        TradingAccounts(internal, exchange, true, true, true, list.toList())

    /**
     * The first value is the rate, 4.0: it turns 12.35 EUR into 49.40 PLN and 2000 PLN back into
     * 500 EUR. The values 10 and 500 act as the lower and upper origin-currency limits in the
     * checks below.
     */
    private val rate = ExchangeRate(4.0, 0L, BigDecimal("10"), BigDecimal("500"), 0.002, 0.25, null, null)

    @Test
    fun `the accounts decide between transfer and exchange, and amounts are checked in the origin currency`() {
        val getTransferState = GetTransferState()
        val eur = account(1, "EUR", 100_000)
        val pln = account(2, "PLN", 50_000)
        // A single account gives NotEnoughAccounts.
        assertEquals(TransferState.NotEnoughAccounts, getTransferState.getTransferState(accounts(eur), eur))
        assertEquals(
            TransferState.TransferDisabled,
            getTransferState.getTransferState(accounts(eur, pln, internal = false, exchange = false), eur)
        )
        // When the current account forbids internal transfers, the state is Exchange. With no
        // current account (null), the state is InternalTransfer.
        assertEquals(TransferState.Exchange, getTransferState.getTransferState(accounts(eur, pln), eur.copy(isInternalTransferAllowed = false)))
        assertEquals(TransferState.InternalTransfer, getTransferState.getTransferState(accounts(eur, pln), null))

        val mapper = InternalTransfersViewMapper()
        // mapToContent takes the current account number as a string. The rate is added by copy,
        // standing for its later load.
        val exchange = mapper.mapToContent(accounts(eur, pln), "1", TransferState.Exchange).copy(exchangeRate = rate)
        assertEquals(true, exchange.isExchange)
        // 12.345 is rounded half up to 12.35 before the rate; the result is floored to cents
        val converted = mapper.onAmountChanged("12.345", exchange)
        // The calculation runs 12.345 → 12.35 → 12.35 × 4 = 49.40 PLN, and the result is already a
        // whole number of cents.
        assertEquals("49.40", converted.destinationInputValue)
        assertNull(converted.amountInputError)
        // 9.99 is below the minimum of 10 and 500.01 is above the maximum of 500; both limits are
        // in EUR.
        assertEquals(AmountInputError.AmountTooLowToConvert, mapper.onAmountChanged("9.99", exchange).amountInputError)
        assertEquals(AmountInputError.AmountTooHighToConvert, mapper.onAmountChanged("500.01", exchange).amountInputError)
        // free cash is held in cents: 1000.00 EUR
        assertEquals(AmountInputError.FreeFundsTooLow, mapper.onAmountChanged("1000.01", exchange).amountInputError)
        // a destination amount is converted back before the same checks: 2000 PLN is 500 EUR
        assertNull(mapper.onOwnAmountChanged("2000", exchange).amountInputError)
        // clearError does not leave the error empty; it sets FieldRequired.
        assertEquals(AmountInputError.FieldRequired, mapper.clearError(exchange).amountInputError)
        // until the rate arrives (it is loaded afterwards) both sides convert at one, with no upper limit
        val noRate = mapper.mapToContent(accounts(eur, pln), "1", TransferState.Exchange)
        assertNull(noRate.exchangeRate)
        // Without a rate, 12.345 still rounds half up to 12.35 and is copied across unchanged.
        val typedOrigin = mapper.onAmountChanged("12.345", noRate)
        assertEquals("12.35", typedOrigin.destinationInputValue)
        assertNull(typedOrigin.amountInputError)
        // Typing 20 on the destination side gives "20.00" on the origin side, with two decimals.
        val typedDestination = mapper.onOwnAmountChanged("20", noRate)
        assertEquals("20.00", typedDestination.originInputValue)
        assertNull(typedDestination.amountInputError)

        val transfer = mapper.mapToContent(accounts(eur, account(3, "EUR", 0)), "1", TransferState.InternalTransfer)
        assertEquals(false, transfer.isExchange)
        // same-currency transfers have no upper limit, only the free cash and the minimal step
        assertNull(mapper.onAmountChanged("999.99", transfer).amountInputError)
        // 0.001 rounds to zero cents, below the minimal step. It yields the OwnTransfer error even
        // though nothing is converted.
        assertEquals(AmountInputError.OwnTransferAmountTooLowToConvert, mapper.onAmountChanged("0.001", transfer).amountInputError)
    }

    @Test
    fun `a transfer between own accounts goes from the loaded accounts through the summary to the result`() {
        // Every TransferDetails the fake payments receive is recorded here for the final check.
        val sent = mutableListOf<TransferDetails>()
        // Stands in for the payments server. It returns three accounts, where the USD one has no
        // cash and forbids internal transfers, answers with the fixed rate, and makes every
        // transfer succeed, echoing the amount back.
        val payments = object : IInternalTransfersUseCase {
            override suspend fun getTradingAccounts() =
                accounts(account(1001, "EUR", 100_000), account(1002, "EUR", 5_000), account(1003, "USD", 0, internal = false))
            override suspend fun getExchangeRate(baseCurrency: String, targetCurrency: String) = rate
            override suspend fun exchangeCurrency(exchangeDetails: CurrencyExchangeDetails): CurrencyExchangeResponse =
                CurrencyExchangeResponse.NotSet
            override suspend fun transferFunds(transferDetails: TransferDetails): TransferFundsResponse {
                sent += transferDetails
                return TransferFundsResponse.Success(1001, 1002, transferDetails.amount, "EUR")
            }
        }
        // getSettings returns account 1001 as the current account, and every other call gets null.
        val login = fake<ILoginDataUseCase> { name, _ ->
            if (name == "getSettings") Single.just(Account("1001", "EUR", ServerType.REAL, true, false, "", "", false)) else null
        }
        val reminder = object : IShouldShowFriendlyReminderUseCase {
            override suspend fun shouldShowFriendlyReminder() = false
            override suspend fun dismissFriendlyReminder() = Unit
        }
        // The view model gets real use cases over the fakes. The remote-configuration stub answers
        // 60_000L to every call.
        val viewModel = InternalTransfersViewModel(
            null,
            GetTradingAccounts(payments),
            GetCurrentAccount(login),
            GetCurrencyExchangeRate(payments),
            InternalTransfersViewMapper(),
            reminder,
            fake<IRemoteConfigurationUseCase> { _, _ -> 60_000L },
            GetTransferState(),
            unconfined,
            fake<ILogger>(),
        )
        // the screen starts loading when its state is first collected
        val screen = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.stateFlow.collect {} }
        // Idling the Robolectric main looper runs the tasks posted to it, so loading has finished
        // before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        val content = viewModel.stateFlow.value as InternalTransfersState.Content
        // The current account 1001 becomes the origin and 1002 the destination.
        assertEquals(listOf(1001L, 1002L), listOf(content.originTradingAccount.accountNumber, content.destinationTradingAccount.accountNumber))

        // 2000 is more than the 1000.00 of free cash on account 1001.
        viewModel.onNewEvent(InternalTransfersEvent.OnOriginAmountInputChange("2000"))
        assertEquals(AmountInputError.FreeFundsTooLow, (viewModel.stateFlow.value as InternalTransfersState.Content).amountInputError)
        // a quarter of the 1000.00 free cash
        viewModel.onNewEvent(InternalTransfersEvent.OnSuggestionClicked(BigDecimal("0.25")))
        viewModel.onNewEvent(InternalTransfersEvent.OnContinueClick)
        // Continuing emits a navigation whose arguments bundle holds the summary values under
        // "transferSummaryValues"; first takes that emission.
        val values = runBlocking { viewModel.flow.first() }.arguments.getParcelable<TransferSummaryValues>("transferSummaryValues")!!
        assertEquals("250.00", values.originAmount)

        // The summary screen is built from the values handed over, with real TransferFunds and
        // ProcessCurrencyExchange over the same fake payments. The formatter stub returns an empty
        // string for every call.
        val summary = TransferSummaryViewModel(
            values,
            TransferFunds(payments),
            ProcessCurrencyExchange(payments),
            TransferSummaryViewMapper(fake<IStringFormatter> { _, _ -> "" }),
            unconfined,
            fake<ILogger>(),
        )
        summary.onNewEvent(TransferSummaryEvent.OnTransferConfirmClick)
        // The looper is idled so the confirmed transfer finishes before the result navigation is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val result = runBlocking { summary.flow.first() }.arguments.getParcelable<TransferResultValues>("resultValues")
        assertEquals(TransferResultValues.TransferSuccess, result)
        // Exactly one request was sent, from 1001 to 1002, for 25_000, which is the 250.00 in
        // cents, with "" as its last value.
        assertEquals(listOf(TransferDetails(1001, 1002, 25_000, "")), sent)
        // Cancelling the collecting job stops the scope launched to start the screen.
        screen.cancel()
    }
}
