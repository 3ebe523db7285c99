/*
 * Runs the details step's view model on its own, with no screen, against fakes built in the test.
 * A repository made by a reflection proxy answers only getAccountByIbanStatus with the PLN and EUR
 * accounts and records the IBAN it was given. The executor records each submitted check and
 * replays validation results from a shared flow. Everything runs on Dispatchers.Unconfined, so
 * each event's work is done before the call returns. The state flow is collected and the main
 * looper idled before any event is sent.
 */
package com.pelvonex.eWallet

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.eWallet.domain.model.common.AmountValidationResult
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccounts
import com.pelvonex.eWallet.domain.repository.IEWalletRepository
import com.pelvonex.eWallet.domain.usecase.externalTransfer.GetTransferAccounts
import com.pelvonex.eWallet.ui.externalTransfer.details.ExternalTransferDetailsEvent
import com.pelvonex.eWallet.ui.externalTransfer.details.ExternalTransferDetailsInputType
import com.pelvonex.eWallet.ui.externalTransfer.details.ExternalTransferDetailsViewModel
import com.pelvonex.eWallet.ui.externalTransfer.details.executor.ExternalTransferRequestData
import com.pelvonex.eWallet.ui.externalTransfer.details.executor.IExternalTransferRequestExecutor
import com.pelvonex.eWallet.ui.externalTransfer.distributor.IExternalTransferAccountChangeEventDistributor
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules of an external transfer's details step: the account asked for is chosen from the ones
 * the recipient's number allows, each amount is checked against that account, Continue without an
 * amount shows the empty-amount error, and after a passed check it leads to the confirmation.
 */
@RunWith(AppTestRunner::class)
class EWalletExternalTransferRulesTest {

    /**
     * Any interface is made by Proxy: every call is passed to answer with the method's name and
     * its arguments, or an empty array when it has none. The default answer returns null for every
     * call.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Unconfined runs launched work in the calling thread until it first suspends, so the
     * assertions right after an event see its result.
     */
    private val unconfined = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    /**
     * The ids matter: the view model is asked for account "2", which is eur.
     */
    private val pln = TransferAccount(1, "PLN", BigDecimal("500"), BigDecimal("1"), BigDecimal("1000"))
    private val eur = TransferAccount(2, "EUR", BigDecimal("300"), BigDecimal("10"), BigDecimal("200"))

    /**
     * The extra buffer lets tryEmit hand over a result without suspending, so the test can push it
     * from a plain call.
     */
    private val results = MutableSharedFlow<Resource<AmountValidationResult>>(extraBufferCapacity = 4)
    private val submitted = mutableListOf<ExternalTransferRequestData>()
    /**
     * The view model's checks are kept in submitted for assertions, and it reads their outcomes
     * only from results.
     */
    private val executor = object : IExternalTransferRequestExecutor {
        override fun observeResults(): Flow<Resource<AmountValidationResult>> = results
        override fun submit(requestData: ExternalTransferRequestData) {
            submitted += requestData
        }
    }

    @Test
    fun `the asked account is chosen, amounts are checked against it and Continue needs a passed check`() {
        val recipient = Recipient.Company("Example Ltd", "DE12345678901234567890", null)
        val ibans = mutableListOf<Any?>()
        val repository = fake<IEWalletRepository> { name, args ->
            if (name == "getAccountByIbanStatus") TransferAccounts(listOf(pln, eur)).also { ibans += args[0] } else null
        }
        val distributor = object : IExternalTransferAccountChangeEventDistributor {
            override fun flow(): Flow<IExternalTransferAccountChangeEventDistributor.AccountChangeEvent> = emptyFlow()
            override fun emit(event: IExternalTransferAccountChangeEventDistributor.AccountChangeEvent) = Unit
        }
        val viewModel = ExternalTransferDetailsViewModel(
            fake<ILogger>(), unconfined, fake<IStringFormatter>(), recipient, "2",
            executor, GetTransferAccounts(repository), distributor,
        )
        // A collector stays on stateFlow for the whole test, as a shown screen's would. Idling the
        // looper runs the main-thread work that was posted before the first assertion.
        val screen = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.stateFlow.collect {} }
        shadowOf(Looper.getMainLooper()).idle()

        // The account list was fetched once, for the recipient's IBAN.
        assertEquals(listOf<Any?>("DE12345678901234567890"), ibans)
        assertEquals(eur, viewModel.stateFlow.value.amountInput.transferAccount)
        assertTrue(viewModel.stateFlow.value.accountClickAvailable)

        // Continue with no amount typed raises the empty-amount error rather than moving on.
        viewModel.onNewEvent(ExternalTransferDetailsEvent.ContinueClick)
        assertTrue(viewModel.stateFlow.value.showEmptyAmountError)

        // Typing 150 submits a check holding that amount followed by the EUR account's 10, 200 and
        // 300, in that order.
        viewModel.onNewEvent(ExternalTransferDetailsEvent.ValueChange(TextFieldValue("150"), ExternalTransferDetailsInputType.AMOUNT))
        assertEquals(ExternalTransferRequestData(BigDecimal("150"), BigDecimal("10"), BigDecimal("200"), BigDecimal("300")), submitted.last())

        // Continue leads on only after a passed check arrives through the executor's flow.
        results.tryEmit(Resource.Success(AmountValidationResult.Success))
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onNewEvent(ExternalTransferDetailsEvent.ContinueClick)
        // The confirmation's navigation is read as the first emission of the view model's flow,
        // and its arguments carry the amount and the chosen account.
        val confirmation = runBlocking { viewModel.flow.first() }.arguments
        assertEquals("150", confirmation.getString("amount"))
        assertEquals(eur, confirmation.getParcelable<TransferAccount>("sourceAccount"))
        // Ends the collector started above so it does not outlive the test.
        screen.cancel()
    }
}
