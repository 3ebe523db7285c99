/*
 * Covers three parts of the withdrawal flow. WithdrawalViewMapper turns typed amounts into a
 * total, a fee and an input error for a WithdrawalState.Content built around one trading account
 * and one accepted bank account. SelectBankAccountViewMapper turns a withdrawal-methods response
 * into badged bank account rows. The summary tests run the real WithdrawalsUseCase and
 * WithdrawalsRepository over a PaymentsServer data provider that records the WithdrawalDetails it
 * receives; every dispatcher is Unconfined, so the click's work runs in the test thread inside
 * runBlocking.
 */
package com.pelvonex.withdrawals

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.paymentsNetwork.data.dataProvider.withdrawals.IWithdrawalsDataProvider
import com.pelvonex.paymentsNetwork.data.repository.paymentsProto.WithdrawalsRepository
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails.BankAccountStatus
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountMethods
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.CreateWithdrawalResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.GetWithdrawalMethodsResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.ProviderConfiguration
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IInternalTransfersRepository
import com.pelvonex.paymentsNetwork.domain.usecase.withdrawals.WithdrawalsUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.withdrawals.domain.usecase.CreateBankWithdrawal
import com.pelvonex.withdrawals.ui.common.BankAccountItem
import com.pelvonex.withdrawals.ui.selectBankAccount.SelectBankAccountViewMapper
import com.pelvonex.withdrawals.ui.withdrawal.AmountInputError
import com.pelvonex.withdrawals.ui.withdrawal.WithdrawalState
import com.pelvonex.withdrawals.ui.withdrawal.WithdrawalViewMapper
import com.pelvonex.withdrawals.ui.withdrawalResult.WithdrawalResultValues
import com.pelvonex.withdrawals.ui.withdrawalSummary.WithdrawalSummaryEvent
import com.pelvonex.withdrawals.ui.withdrawalSummary.WithdrawalSummaryValues
import com.pelvonex.withdrawals.ui.withdrawalSummary.WithdrawalSummaryViewMapper
import com.pelvonex.withdrawals.ui.withdrawalSummary.WithdrawalSummaryViewModel
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/**
 * A withdrawal's amount checks and fees, how bank accounts are badged, and the summary's order
 * reaching the payments server (faked where the gRPC call would be made).
 */
@RunWith(AppTestRunner::class)
class WithdrawalsRulesTest {

    /**
     * Proxy that answers every call with null, for dependencies these tests do not exercise.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * freeCash is in cents: 10_000 gives 100.00 of free funds, the figure the amount checks below
     * are measured against.
     */
    private val account = TradingAccount(123456, "EUR", 10_000, 10_000, true, true, true, true)
    private val bankAccount = BankAccountDetails("b1", "PL09 1234", "Anna Nowak", "Bank", "EUR", BankAccountStatus.ACCEPTED, null)

    /**
     * The account list and the selected account carry the same freeCash, so the mapper sees one
     * balance.
     */
    private fun content(configuration: ProviderConfiguration?, freeCash: Long = 10_000) = WithdrawalState.Content(
        tradingAccounts = TradingAccounts(true, true, true, true, true, listOf(account.copy(freeCash = freeCash))),
        selectedTradingAccount = account.copy(freeCash = freeCash),
        selectedBankAccount = bankAccount,
        configuration = configuration,
    )

    /**
     * Turns each given string into a BigDecimal and leaves omitted ones null; arguments go in
     * ProviderConfiguration's constructor order, and the remaining three fields are always null.
     */
    private fun config(fixedFee: String? = null, minWithoutFee: String? = null, percentage: String? = null, min: String? = null) =
        ProviderConfiguration(fixedFee?.let(::BigDecimal), min?.let(::BigDecimal), null, percentage?.let(::BigDecimal), minWithoutFee?.let(::BigDecimal), null, null)

    @Test
    fun `amounts are checked against free funds in cents and fees are added to the total`() {
        val mapper = WithdrawalViewMapper()
        val fixed = content(config(fixedFee = "5", minWithoutFee = "100"))
        // Below the free threshold the fixed fee is added; at or above it nothing is.
        assertEquals("55.00", mapper.mapAmountInput("50", fixed).calculatedTotalAmount)
        // With 200.00 free and 150 at or above the 100 threshold, no fee is added and the total
        // stays 150.00.
        assertEquals("150.00", mapper.mapAmountInput("150", fixed.copy(selectedTradingAccount = account.copy(freeCash = 20_000))).calculatedTotalAmount)
        // 98 plus the fixed fee of 5 is 103.00, which is above the 100.00 free even though 98
        // alone would fit.
        assertEquals(AmountInputError.TotalAmountWithFeeExceedsFreeFunds, mapper.mapAmountInput("98", fixed).amountInputError)
        // With no configuration there is no fee; 101 simply exceeds the 100.00 free.
        assertEquals(AmountInputError.FreeFundsTooLow, mapper.mapAmountInput("101", content(null)).amountInputError)
        // Zero free cash gives its own error even for an amount of 1.
        assertEquals(AmountInputError.NoFreeFunds, mapper.mapAmountInput("1", content(null, freeCash = 0)).amountInputError)
        // 5 is under the configured minimum of 10.
        assertEquals(AmountInputError.AmountTooLowToWithdraw, mapper.mapAmountInput("5", content(config(min = "10"))).amountInputError)
        // An empty input yields FieldRequired.
        assertEquals(AmountInputError.FieldRequired, mapper.mapAmountInput("", fixed).amountInputError)

        // 1.5 percent of 80 is 1.20, so the total is 81.20, within the 100.00 free and with no
        // error.
        val percentage = mapper.mapAmountInput("80", content(config(percentage = "1.5")))
        assertEquals("1.20", percentage.calculatedFee)
        assertEquals("81.20", percentage.calculatedTotalAmount)
        assertNull(percentage.amountInputError)
    }

    @Test
    fun `a zero amount typed with decimals and no minimum is a zero-amount error`() {
        // "0.00" is zero even though the text is not "0", and with no configuration there is no
        // minimum that could be reported instead.
        assertEquals(AmountInputError.ZeroAmount, WithdrawalViewMapper().mapAmountInput("0.00", content(null)).amountInputError)
    }

    @Test
    fun `bank accounts are badged by status and only notify with a reason or when inactive`() {
        // Builds a response with one provider holding one bank account, with status and reason
        // swapped in, maps it, and takes the single resulting row.
        fun item(status: BankAccountStatus?, reason: String?) = SelectBankAccountViewMapper().mapToContent(
            GetWithdrawalMethodsResponse(true, false, listOf(BankAccountMethods("p", "Bank", true, listOf(bankAccount.copy(bankAccountStatus = status, bankAccountStatusReason = reason)), null)), emptyList())
        ).bankAccounts.single()

        // An inactive account gets a warning even without a reason.
        assertEquals(BankAccountItem.Badge.INACTIVE to BankAccountItem.Notification.Warning, item(BankAccountStatus.INACTIVE, null).let { it.badge to it.notification })
        // A rejected account with a reason gets a danger notice carrying that reason's text.
        assertEquals(BankAccountItem.Badge.REJECTED to BankAccountItem.Notification.Danger("wrong name"), item(BankAccountStatus.REJECTED, "wrong name").let { it.badge to it.notification })
        // An accepted account with no reason gets neither badge nor notification.
        assertEquals(null to null, item(BankAccountStatus.ACCEPTED, null).let { it.badge to it.notification })
        // An account under verification gets a badge, but its reason still produces no
        // notification.
        assertEquals(BankAccountItem.Badge.UNDER_VERIFICATION to null, item(BankAccountStatus.UNDER_VERIFICATION, "checking").let { it.badge to it.notification })
    }

    /** The payments server as the data provider reaches it: records the order it is sent. */
    private class PaymentsServer(private val smsConfirmRequired: Boolean) : IWithdrawalsDataProvider by unusedProvider() {
        /**
         * The last WithdrawalDetails passed to createWithdrawal; stays null while no order has
         * been sent.
         */
        var ordered: WithdrawalDetails? = null
        /**
         * smsConfirmRequired is the only thing that varies the methods response between the two
         * summary tests.
         */
        override suspend fun getWithdrawalMethods() = GetWithdrawalMethodsResponse(true, smsConfirmRequired, emptyList(), emptyList())
        /**
         * Records the details and answers Success with the sent amount and "EUR".
         */
        override suspend fun createWithdrawal(details: WithdrawalDetails): CreateWithdrawalResponse {
            ordered = details
            return CreateWithdrawalResponse.Success(details.amount, "EUR")
        }

        companion object {
            /**
             * Delegation target for every data provider method PaymentsServer does not override;
             * each such call returns null.
             */
            fun unusedProvider(): IWithdrawalsDataProvider = Proxy.newProxyInstance(
                IWithdrawalsDataProvider::class.java.classLoader, arrayOf(IWithdrawalsDataProvider::class.java)
            ) { _, _, _ -> null } as IWithdrawalsDataProvider
        }
    }

    private fun summaryViewModel(server: PaymentsServer): WithdrawalSummaryViewModel {
        // The real use case and repository sit between the view model and PaymentsServer, so what
        // the server records is what the repository maps and sends.
        val useCase = WithdrawalsUseCase(WithdrawalsRepository(server), unused<IInternalTransfersRepository>())
        // Unconfined starts each coroutine in the calling thread, so work launched by a click runs
        // without any looper to pump.
        val dispatchers = object : DispatcherProvider {
            override val io = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
        }
        // Every formatter call returns "Account".
        val formatter = Proxy.newProxyInstance(IStringFormatter::class.java.classLoader, arrayOf(IStringFormatter::class.java)) { _, _, _ -> "Account" } as IStringFormatter
        // The summary holds 100.50, 105.50 and 5.00; the confirmed test expects 100.50 to be
        // ordered and 105.50 to come back in the result.
        return WithdrawalSummaryViewModel(
            WithdrawalSummaryValues(bankAccount, account, "100.50", "105.50", "5.00", null),
            useCase,
            CreateBankWithdrawal(useCase),
            WithdrawalSummaryViewMapper(formatter),
            dispatchers,
            unused<ILogger>(),
        )
    }

    @Test
    fun `a confirmed summary orders the withdrawal from the trading account to the bank account`(): Unit = runBlocking {
        val server = PaymentsServer(smsConfirmRequired = false)
        val viewModel = summaryViewModel(server)

        viewModel.onNewEvent(WithdrawalSummaryEvent.OnWithdrawalClick)

        // Suspends until the view model emits its first navigation; its arguments carry the
        // WithdrawalResultValues under "withdrawalResultValues".
        val result = viewModel.flow.first()
        assertEquals(WithdrawalResultValues.Success("105.50", "EUR"), result.arguments.getParcelable<WithdrawalResultValues>("withdrawalResultValues"))
        val ordered = server.ordered!!
        // The order's source is the trading account number, 123456, as a Long.
        assertEquals(123456L, ordered.fromAccountNumber)
        assertEquals(BigDecimal("100.50"), ordered.amount)
        assertEquals("b1" to "PL09 1234", ordered.bankAccount!!.bankAccountId to ordered.bankAccount!!.bankAccountNumber)
        // No SMS step took place, so the order carries no token.
        assertNull(ordered.token)
    }

    @Test
    fun `when the server asks for an SMS code nothing is ordered before the code is entered`(): Unit = runBlocking {
        val server = PaymentsServer(smsConfirmRequired = true)
        val viewModel = summaryViewModel(server)

        viewModel.onNewEvent(WithdrawalSummaryEvent.OnWithdrawalClick)

        // With SMS required, the first navigation goes to the verification code screen, and the
        // server still holds no order.
        assertEquals(R.id.toVerificationCodeFragment, viewModel.flow.first().actionId)
        assertNull(server.ordered)
    }
}
