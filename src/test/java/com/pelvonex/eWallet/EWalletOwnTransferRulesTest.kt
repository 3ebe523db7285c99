/*
 * Checks where ChooseOwnTransferAccountViewModel navigates when a target account is chosen while
 * the source is the PLN bank account. A fixed OwnTransferAccountsMap supplies the candidate
 * targets with their exchange flags and limits. Each chooseTarget call builds a new view model on
 * unconfined dispatchers, sends one click and reads the first direction from its flow. The
 * assertions then read that direction's argument bundle.
 */
package com.pelvonex.eWallet

import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferMatches
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferTarget
import com.pelvonex.eWallet.ui.exchange.ExchangeEntry
import com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount.ChooseOwnTransferAccountDirection
import com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount.ChooseOwnTransferAccountEvent
import com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount.ChooseOwnTransferAccountViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/**
 * The rules of choosing the other account of an own transfer: a pair of accounts whose target
 * needs a currency exchange goes through the exchange screen (with each side's limits taken from
 * the other side's target), any other pair straight to the transfer.
 */
@RunWith(AppTestRunner::class)
class EWalletOwnTransferRulesTest {

    /**
     * Every logger method answers null, so logs are dropped. A logger method returning a primitive
     * would fail on unboxing.
     */
    private val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, _, _ -> null } as ILogger

    /**
     * Unconfined starts each coroutine in the calling thread until its first suspension, so the
     * click is handled within runBlocking.
     */
    private val unconfined = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    /**
     * Account ids 1, 2 and 7 keep the three accounts distinct, so the assertions can tell them
     * apart.
     */
    private val bankPln = OwnTransferAccount(1, "PLN", BigDecimal("100"), OwnTransferAccountType.BANK)
    private val bankEur = OwnTransferAccount(2, "EUR", BigDecimal("50"), OwnTransferAccountType.BANK)
    private val investmentUsd = OwnTransferAccount(7, "USD", BigDecimal("900"), OwnTransferAccountType.INVESTMENT)

    private fun target(account: OwnTransferAccount, fx: Boolean, min: String, max: String) =
        OwnTransferTarget(account, fx, BigDecimal(min), BigDecimal(max))

    /**
     * Only targets built with fx = true lead to the exchange screen. Each one's min and max become
     * the limits checked there.
     */
    private val toInvestment = target(investmentUsd, fx = true, min = "10", max = "1000")
    private val toEur = target(bankEur, fx = false, min = "1", max = "500")
    private val fromInvestmentToPln = target(bankPln, fx = true, min = "5", max = "2000")

    /**
     * For bankPln, the first list holds the plain-transfer target (EUR) and the second the
     * investment target that needs an exchange. investmentUsd as a source maps to a PLN target,
     * and that target supplies the other side's limits.
     */
    private val accountsMap = OwnTransferAccountsMap(
        defaultMatch = mapOf(bankPln to OwnTransferMatches(listOf(toEur), listOf(toInvestment), toEur)),
        bankAccountIsSourceMatches = mapOf(
            bankPln to OwnTransferMatches(listOf(toEur), listOf(toInvestment), toEur),
            bankEur to OwnTransferMatches(listOf(target(bankPln, fx = false, min = "1", max = "300")), emptyList(), target(bankPln, false, "1", "300")),
        ),
        investmentAccountIsSourceMatches = mapOf(investmentUsd to fromInvestmentToPln),
    )

    private fun chooseTarget(account: OwnTransferAccount) = runBlocking {
        val viewModel = ChooseOwnTransferAccountViewModel(
            accountsMap,
            ChooseOwnTransferAccountDirection.To(currentFrom = bankPln),
            false,
            logger,
            unconfined,
        )
        viewModel.onNewEvent(ChooseOwnTransferAccountEvent.ChooseAccountClick(account))
        // first() suspends until the view model emits the navigation that the click caused.
        viewModel.flow.first()
    }

    @Test
    fun `a target needing an exchange opens the exchange with the limits crossed, another opens the transfer`() {
        // investmentUsd resolves to toInvestment, whose fx flag is true, so the exchange entry is
        // built.
        val toExchange = chooseTarget(investmentUsd)
        val entry = toExchange.arguments.getParcelable<ExchangeEntry.FromOwnTransfer>("entry")!!
        assertEquals(toInvestment, entry.initialAccountToTarget)
        assertEquals(fromInvestmentToPln, entry.initialAccountFromTarget)
        // The source balance takes its limits from the target side's target, and the other way round.
        assertEquals(bankPln.accountId, entry.accountFrom.id)
        // The source side gets toInvestment's limits (10 and 1000). The target side's max of 2000
        // comes from fromInvestmentToPln.
        assertEquals(BigDecimal("10"), entry.accountFrom.minFxAmount)
        assertEquals(BigDecimal("1000"), entry.accountFrom.maxFxAmount)
        assertEquals(BigDecimal("2000"), entry.accountTo.maxFxAmount)

        // bankEur resolves to toEur, whose fx flag is false, so the plain transfer opens with
        // bankPln as its source.
        val toTransfer = chooseTarget(bankEur)
        assertEquals(toEur, toTransfer.arguments.getParcelable<OwnTransferTarget>("initialAccountTo"))
        assertEquals(bankPln, toTransfer.arguments.getParcelable<OwnTransferTarget>("initialAccountFrom")!!.targetAccount)
    }
}
