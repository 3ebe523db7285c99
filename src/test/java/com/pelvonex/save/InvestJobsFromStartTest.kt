package com.pelvonex.save

import androidx.fragment.app.Fragment
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.education.domain.model.Album
import com.pelvonex.education.ui.IEducationViewModel
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementType
import com.pelvonex.retirement.ui.accountRequirements.AccountRequirementsState
import com.pelvonex.retirement.ui.addFunds.AddFundsState
import com.pelvonex.retirement.ui.consents.ConsentsState
import com.pelvonex.retirement.ui.pendingAccountCreation.PendingAccountCreationState
import com.pelvonex.retirement.ui.retirementOverview.RetirementOverviewState
import com.pelvonex.retirement.ui.payout.partialWithdrawal.PartialWithdrawalCalculatorState
import androidx.navigation.findNavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.pelvonex.retirement.ui.onboarding.OnboardingState
import com.pelvonex.save.ui.save.SaveState
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.savingsportfolio.ui.closeportfolio.ClosePortfolioState
import com.pelvonex.savingsportfolio.ui.closeportfolio.ClosePortfolioViewModel
import com.pelvonex.savingsportfolio.ui.withdrawal.WithdrawalViewModel
import com.pelvonex.savingsportfolio.ui.savingsoverview.SavingsOverviewState
import com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage.SavingsPortfolioEtfState
import com.pelvonex.savingsportfolio.ui.savingslist.SavingsListState
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import java.math.BigDecimal
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The invest part's jobs in the running app, signed in against the local server, through its drawn
 * controls: the save overview, an investment plan (overview, withdrawal, its name, closing), an ISA opened with its national insurance number, funded, paid out and
 * closed, and the education videos.
 */
@RunWith(AppTestRunner::class)
// A phone-sized screen (Robolectric's default is 320x470 dp), where the pages show their controls as on a phone.
@Config(application = XMobileApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class InvestJobsFromStartTest {

    private fun screen(root: SingleRootActivity): Fragment? =
        root.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.lastOrNull()

    private fun model(fragment: Fragment?): Any? = fragment?.javaClass?.declaredFields?.firstNotNullOfOrNull { field ->
        field.isAccessible = true
        (field.get(fragment) as? Lazy<*>)?.value?.takeIf { it is BaseMviFlowViewModel<*, *, *> || it is BaseMviViewModel<*, *, *> || it is IEducationViewModel }
    }

    /** What the screen's view model shows: its MVI state, or education's albums. */
    private fun shown(fragment: Fragment?): Any? =
        when (val model = model(fragment)) {
            is BaseMviFlowViewModel<*, *, *> -> model.stateFlow.value
            is BaseMviViewModel<*, *, *> -> model.getState()
            is IEducationViewModel -> model.albums.value
            else -> null
        }

    /** The class name of the root's current destination, a screen or a sheet. */
    private fun destination(root: SingleRootActivity): String? =
        when (val destination = root.findNavController(R.id.navHostFragment).currentDestination) {
            is FragmentNavigator.Destination -> destination.className
            is DialogFragmentNavigator.Destination -> destination.className
            else -> null
        }?.substringAfterLast('.')

    @Test
    fun `a user opens the save overview, the investment plans, a retirement account's start and the education videos with the server's data`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { !it.twoFactor && it.accounts.single().server == "REAL" }
        // The data file's plan, held on this user's real account.
        val plan = data.users.first { it.savingsPortfolios.isNotEmpty() }.savingsPortfolios.removeAt(0)
        user.savingsPortfolios.add(plan.apply { account = user.accounts.single().number; currency = user.accounts.single().currency })
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            // The save products are switched on remotely.
            val root = start.toMain(server, user, mapOf("feature_savings_portfolio" to true, "feature_retirement" to true))

            // The save overview, by the bottom bar's Save tab: the server's configuration, the account's free funds and the plan's summary.
            start.await { com.pelvonex.eWallet.Drawn.click(root.findViewById(R.id.bottomView), "Save") }
            val save = start.await { (shown(screen(root)) as? SaveState)?.takeIf { it.summaries.investmentPlansSummary != null } }
            assertEquals(true, save.availabilities.investmentPlansEnabled)
            assertEquals(BigDecimal("5000.00"), save.summaries.interestSummary?.freeFunds)

            // The investment plans, by the Portfolio tab's row of the plans' sub-account (after My Trades; its title is a
            // hidden string), the overview left by the device's back: the list of the user's plans.
            repeat(20) { if (start.screen(root) != "TradingFragment") { root.onBackPressedDispatcher.onBackPressed(); start.await { Unit } } }
            start.await { com.pelvonex.eWallet.Drawn.click(root.findViewById(R.id.bottomView), "Portfolio") }
            start.await { start.screen(root)?.takeIf { it == "PortfolioSectionsFragment" } }
            start.await { Drawn.click("PortfolioRow", 1) }
            val plans = start.await { (shown(screen(root)) as? SavingsListState.Content)?.takeIf { it.savingsPortfoliosViewState.isNotEmpty() } }
            assertEquals(listOf(plan.id), plans.savingsPortfoliosViewState.map { it.portfolioId })
            assertEquals(plan.name, plans.savingsPortfoliosViewState.single().savingsPortfolioSummaryViewState.instrumentNameViewState.text)
            // The plan opens its overview.
            start.await { Drawn.click(plan.name) }
            assertEquals("SavingsOverviewFragment", start.await { start.screen(root)?.takeIf { it != "SavingsListFragment" } })
            // Its funds are named from the market's instruments.
            val overview = start.await { (shown(screen(root)) as? SavingsOverviewState)?.takeIf { !it.showLoading } }
            assertEquals(plan.name, overview.savingsPortfolioTopState.planName)
            assertEquals(plan.allocation.keys.toList(), overview.overviewState.instruments.filterIsInstance<SavingsPortfolioEtfState>().map { it.id.split('_')[1] })

            // Withdraw from the plan: the manage sheet's withdrawal, an amount, confirmed; the server sells
            // units and pays the amount out to the account.
            start.await { Drawn.click("Manage") }
            assertEquals("ManagePortfolioBottomSheet", start.await { destination(root)?.takeIf { it != "SavingsOverviewFragment" } })
            start.await { Drawn.click("Withdraw funds") }
            assertEquals("WithdrawalFragment", start.await { destination(root)?.takeIf { it != "ManagePortfolioBottomSheet" } })
            val withdrawal = model(start.resumed(root, "WithdrawalFragment")) as WithdrawalViewModel
            start.await { withdrawal.getState().takeIf { !it.showLoading } }
            start.await { Drawn.type("WithdrawalAmountInput", "20") }
            start.await { Drawn.click("Continue") }
            assertEquals("WithdrawalConfirmationBottomSheet", start.await { destination(root)?.takeIf { it != "WithdrawalFragment" } })
            val cashBefore = server.market.account(plan.account).balance
            start.await { Drawn.click("Withdraw") }
            // The overview again, with its sheet on the orders' execution, which the user closes with its OK.
            assertEquals("FinishExecutionBottomSheet", start.await { destination(root)?.takeIf { it != "WithdrawalConfirmationBottomSheet" } })
            start.await { Drawn.click("OK") }
            start.await { destination(root)?.takeIf { it != "FinishExecutionBottomSheet" } }
            assertEquals(0, BigDecimal("20").compareTo(start.await { plan.withdrawn.takeIf { it.signum() > 0 } }))
            assertEquals(0, cashBefore.add(plan.withdrawn).compareTo(server.market.account(plan.account).balance))

            // Its settings: the manage sheet's settings, the name row, a new name saved on the server.
            assertEquals("SavingsOverviewFragment", start.await { destination(root)?.takeIf { it == "SavingsOverviewFragment" } })
            start.await { (shown(start.resumed(root, "SavingsOverviewFragment")) as? SavingsOverviewState)?.takeIf { !it.showLoading } }
            start.await { Drawn.click("Manage") }
            start.await { Drawn.click("Edit settings") }
            assertEquals("EditSettingsFragment", start.await { destination(root)?.takeIf { it != "ManagePortfolioBottomSheet" && it != "SavingsOverviewFragment" } })
            start.await { Drawn.click("EditSettingsNameRow") }
            assertEquals("SetNameFragment", start.await { destination(root)?.takeIf { it != "EditSettingsFragment" } })
            start.await { Drawn.type("SetNameInput", "Pension top-up") }
            start.await { Drawn.click("OK") }
            assertEquals("Pension top-up", start.await { plan.name.takeIf { it == "Pension top-up" } })
            // Back from the settings to the overview.
            assertEquals("EditSettingsFragment", start.await { destination(root)?.takeIf { it != "SetNameFragment" } })
            root.onBackPressedDispatcher.onBackPressed()
            assertEquals("SavingsOverviewFragment", start.await { destination(root)?.takeIf { it != "EditSettingsFragment" } })

            // Close the plan: the manage sheet's close, its orders confirmed; the server sells all and closes it.
            start.await { (shown(start.resumed(root, "SavingsOverviewFragment")) as? SavingsOverviewState)?.takeIf { !it.showLoading } }
            start.await { Drawn.click("Manage") }
            start.await { Drawn.click("Close plan") }
            assertEquals("ClosePortfolioFragment", start.await { destination(root)?.takeIf { it != "ManagePortfolioBottomSheet" && it != "SavingsOverviewFragment" } })
            val close = model(start.resumed(root, "ClosePortfolioFragment")) as ClosePortfolioViewModel
            start.await { (close.stateFlow.value as? ClosePortfolioState.Content)?.takeIf { !it.isLoading } }
            start.await { Drawn.click("Close plan") }
            assertEquals("ClosePortfolioInProgressFragment", start.await { destination(root)?.takeIf { it != "ClosePortfolioFragment" } })
            assertEquals("CLOSED", start.await { plan.state.takeIf { it == "CLOSED" } })

            // Retirement from the portfolio: the server offers the user's country's account to open, so its onboarding starts.
            // The closing's page is left by its I understand (the plans' list) and the device's back to the market watch.
            start.await { Drawn.click("I understand") }
            start.await { start.screen(root)?.takeIf { it != "ClosePortfolioInProgressFragment" } }
            com.pelvonex.eWallet.Drawn.tab(start, root, "Trade", "TradingFragment")
            root.navigateTo(RetirementDirection(false, RetirementNavigationSource.FromPortfolio(RetirementType.ISA(null))))
            assertEquals("OnboardingFragment", start.await { start.screen(root)?.takeIf { it != "RetirementProxyFragment" } })
            start.await { (shown(screen(root)) as? OnboardingState)?.content as? Resource.Success }
            // An ISA goes on to the account's requirements.
            start.await { Drawn.click("Onboarding button") }
            assertEquals("AccountRequirementsFragment", start.await { start.screen(root)?.takeIf { it != "OnboardingFragment" } })
            start.await { (shown(screen(root)) as? AccountRequirementsState)?.content as? Resource.Success }
            // Its rows' icons are Glide loads: once one is loaded, its image (with the icon's description) is drawn in the icon's box.
            fun icon(node: androidx.compose.ui.semantics.SemanticsNode) =
                node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { null }?.contains("AccountRequirementsIcon") == true
            start.await { start.nodes().firstOrNull { icon(it) && it.children.any(::icon) } }
            start.await { Drawn.click("OK") }

            // Provide the national insurance number: a valid one goes on to the ISA's consents.
            assertEquals("NationalInsuranceNumberFragment", start.await { start.screen(root)?.takeIf { it != "AccountRequirementsFragment" } })
            start.resumed(root, "NationalInsuranceNumberFragment")
            start.await { Drawn.type("NationalInsuranceNumberInput", "ab123456c") }
            start.await { Drawn.click("ConfirmButton") }
            assertEquals("ConsentsFragment", start.await { start.screen(root)?.takeIf { it != "NationalInsuranceNumberFragment" } })
            // The data file's ISA consents, all accepted, open the account.
            val consents = start.await { ((shown(start.resumed(root, "ConsentsFragment")) as? ConsentsState)?.content as? Resource.Success)?.data }
            val isa = data.retirement.types.getValue("ISA")
            assertEquals((isa.agreements + isa.statements).map { it.key }, (consents.agreements + consents.statements).map { it.id })
            assertEquals(consents.agreements.size + consents.statements.size, start.await { Drawn.tickAll().takeIf { it > 0 } })
            start.await { Drawn.click("ISAConsentsCreateButton") }
            assertEquals("PendingAccountCreationFragment", start.await { start.screen(root)?.takeIf { it != "ConsentsFragment" } })
            val pending = start.await { (shown(start.resumed(root, "PendingAccountCreationFragment")) as? PendingAccountCreationState)?.content?.takeIf { it !is Resource.Loading } }
            assertEquals(Resource.Success(Unit), pending)
            val retirementAccount = server.market.accountsOf(user).single { it.account.group == "retirementISA" }
            assertEquals(isa.currency, retirementAccount.account.currency)

            // Add funds to the retirement account: the amount moves from the user's main account.
            start.await { Drawn.click("PendingAccountCreationButton") }
            assertEquals("AddFundsFragment", start.await { start.screen(root)?.takeIf { it != "PendingAccountCreationFragment" } })
            start.await { (shown(start.resumed(root, "AddFundsFragment")) as? AddFundsState)?.content as? Resource.Success }
            // The amount's currency (its flag and code) is drawn in the input's start slot.
            start.await { Drawn.shows("MoneyInputCurrencyText").takeIf { it } }
            start.await { Drawn.type("AddFundsMoneyInput", "50") }
            start.await { Drawn.click("Add funds") }

            // The retirement overview, which the onboarding's top-up ends on: the account's value from the server.
            assertEquals("RetirementOverviewFragment", start.await { start.screen(root)?.takeIf { it != "AddFundsFragment" } })
            val retirement = start.await { ((shown(start.resumed(root, "RetirementOverviewFragment")) as? RetirementOverviewState)?.content as? Resource.Success)?.data }
            assertEquals(0, BigDecimal("50").compareTo(retirementAccount.balance))
            assertEquals(false, retirement.isEmpty)
            assertEquals("50.00", retirement.accountValue)

            // Withdraw from the retirement account: the manage sheet's payout, an ISA's partial-withdrawal
            // calculator with the whole value; the server pays it out to the main account and answers that
            // the withdrawal is in progress, so the result leaves the retirement screens.
            start.await { Drawn.click("Manage") }
            assertEquals("ManageBottomSheet", start.await { destination(root)?.takeIf { it != "RetirementOverviewFragment" } })
            start.await { Drawn.click("Withdraw") }
            val calculator = start.await { ((shown(start.resumed(root, "PartialWithdrawalCalculatorFragment")) as? PartialWithdrawalCalculatorState)?.content as? Resource.Success)?.data }
            assertEquals("50.00", calculator.payoutDataState.accountValue)
            start.await { Drawn.type("PartialWithdrawalCalculatorInput", calculator.payoutDataState.accountValue) }
            start.await { Drawn.click("PartialWithdrawalCalculatorContinueButton") }
            assertEquals("TradingFragment", start.await { destination(root)?.takeIf { it == "TradingFragment" } })
            assertEquals(0, retirementAccount.balance.signum())

            // Close the retirement account, now empty: the manage sheet's closure, confirmed; the server
            // removes the account.
            root.navigateTo(RetirementDirection(false, RetirementNavigationSource.FromPortfolio(RetirementType.ISA(null))))
            start.await { ((shown(start.resumed(root, "RetirementOverviewFragment")) as? RetirementOverviewState)?.content as? Resource.Success)?.data }
            start.await { Drawn.click("Manage") }
            start.await { Drawn.click("Close account") }
            start.resumed(root, "AccountClosureFragment")
            start.await { Drawn.click("Close account") }
            assertEquals("AccountClosureCongratulationsFragment", start.await { destination(root)?.takeIf { it != "AccountClosureFragment" } })
            assertEquals(emptyList<Any>(), server.market.accountsOf(user).filter { it.account.group == "retirementISA" })

            // Education: the folders open to this user, with their videos; More's Education row, More by the bottom
            // bar's tab, shown again once the closure's page is closed with its Close (it takes no device's back).
            start.await { Drawn.click("Close") }
            start.await { start.screen(root)?.takeIf { it == "TradingFragment" } }
            start.await { Drawn.click("More") }
            start.await { start.screen(root)?.takeIf { it == "MoreFragment" } }
            start.await { Drawn.click("Education") }
            val albums = start.await { (shown(screen(root)) as? List<*>)?.takeIf { it.isNotEmpty() } }
            assertEquals(data.education.folders.map { it.name }, albums.map { (it as Album).title })
            // A video opens in the player: the consent dialog shown over the list agreed to, then the video's row,
            // clicked by the title it shows.
            val movie = (albums.first() as Album).movies.first()
            start.await { Drawn.click("I agree") }
            start.await { Drawn.click(movie.title) }
            val player = start.await { shadowOf(start.app).nextStartedActivity }
            assertEquals(movie.movieUrl, player.getStringExtra("videoUrl"))
        }
    }
}
