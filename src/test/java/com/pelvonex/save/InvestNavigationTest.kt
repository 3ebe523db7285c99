/*
 * Robolectric tests that drive the app's navigation graph with generated direction objects and
 * check the screen name each one lands on. Each test starts from AppNavigation's main graph and
 * enters the save section, retirement, the investment plans or education through a top-level
 * direction. Most tests then walk a list of direction and expected-screen pairs in order on one
 * navigation object, so each direction has to be an action of whatever destination the step before
 * left current. Some tests pop the back stack afterwards to check which screens a flow replaced.
 * The education movie leaves the graph for an activity, so that test reads the intent that was
 * started.
 */
package com.pelvonex.save

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelvonex.education.ui.EducationFragmentDirections
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AnalyticsVideoData
import com.pelvonex.navigationCenter.navigation.ui.direction.SaveDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.education.EducationDirection
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import com.pelvonex.save.ui.proxy.SaveProxyFragmentDirections
import com.pelvonex.save.ui.save.SaveFragmentDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementType
import com.pelvonex.retirement.domain.model.payout.PayoutMode
import com.pelvonex.retirement.domain.model.payout.WithdrawalMode
import com.pelvonex.retirement.ui.accountRequirements.AccountRequirementsFragmentDirections
import com.pelvonex.retirement.ui.addFunds.AddFundsFragmentDirections
import com.pelvonex.retirement.ui.beneficiariesIntro.BeneficiariesIntroFragmentDirections
import com.pelvonex.retirement.ui.chooseStartOption.ChooseStartOptionFragmentDirections
import com.pelvonex.retirement.ui.consents.ConsentsFragmentDirections
import com.pelvonex.retirement.ui.onboarding.OnboardingFragmentDirections
import com.pelvonex.retirement.ui.payout.withdrawal.withdrawalCalculator.WithdrawalCalculatorFragmentDirections
import com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary.WithdrawalSummaryFragmentDirections
import com.pelvonex.retirement.ui.pendingAccountCreation.PendingAccountCreationFragmentDirections
import com.pelvonex.retirement.ui.proxy.RetirementProxyFragmentDirections
import com.pelvonex.retirement.ui.retirementOverview.RetirementOverviewFragmentDirections
import com.pelvonex.retirement.ui.retirementOverview.manage.ManageBottomSheetDirections
import com.pelvonex.retirementAccount.domain.model.AccountClosureState
import com.pelvonex.retirementAccount.domain.model.AccountCreationMode
import com.pelvonex.retirementAccount.domain.model.AccountTransferFromState
import com.pelvonex.retirementAccount.domain.model.AccountTransferToState
import com.pelvonex.retirementAccount.domain.model.BeneficiariesState
import com.pelvonex.retirementAccount.domain.model.DepositState
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import com.pelvonex.retirementAccount.domain.model.PayoutState
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlanOverviewDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansDirection
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import com.pelvonex.savingsportfolio.ui.allocation.selectallocation.SelectAllocationFragmentDirections
import com.pelvonex.savingsportfolio.ui.chooseinvestingmethod.ChooseInvestingMethodFragmentDirections
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.ChooseYourFundsFragmentDirections
import com.pelvonex.savingsportfolio.ui.congratulation.CongratulationsFragmentDirections
import com.pelvonex.savingsportfolio.ui.onboarding.OnboardingFragmentDirections as PlansOnboardingDirections
import com.pelvonex.savingsportfolio.ui.riskdisclaimer.RiskDisclaimerFragmentDirections
import com.pelvonex.savingsportfolio.ui.savingsPortfolioProxy.SavingsPortfolioProxyFragmentDirections
import com.pelvonex.savingsportfolio.ui.savingsoverview.SavingsOverviewFragmentDirections
import com.pelvonex.savingsportfolio.ui.topupportfolio.TopUpPortfolioFragmentDirections
import com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.TopUpSavingsPortfolioFragmentDirections
import com.pelvonex.savingsportfolio.ui.savingsoverview.manage.ManagePortfolioBottomSheetDirections
import com.pelvonex.savingsportfolio.ui.withdrawal.WithdrawalFragmentDirections
import com.pelvonex.savingsportfolio.ui.withdrawal.confirmation.WithdrawalConfirmationBottomSheetDirections
import java.math.BigDecimal
import com.pelvonex.xmobile2.AppNavigation
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The invest part of the app's graph: the save section, the investment plans, retirement and
 * education are reached from the main graph as the code navigates.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class InvestNavigationTest {

    /**
     * Builds a fresh graph on every call and asserts that SaveDirection first lands on the proxy
     * before the proxy's action moves on to SaveFragment. Callers therefore always navigate from a
     * clean save overview, and each sheet in the status test opens alone rather than stacked on an
     * earlier one.
     */
    private fun saveOverview() = AppNavigation().toMain().navigate(SaveDirection).also {
        assertEquals("SaveProxyFragment", it.screen)
    }.navigate(SaveProxyFragmentDirections.toSaveFragment(true, true, true))

    /**
     * Checks which bottom sheet each of the overview's status actions reaches. Every action starts
     * from its own fresh overview, so one sheet being open cannot stop the next action from
     * resolving.
     */
    @Test
    fun `the save section opens the overview and its retirement status sheets`() {
        assertEquals("SaveFragment", saveOverview().screen)
        // All six sheets that take an account type get the same IKE value. Only the destination is
        // checked here, not what the sheet does with the type.
        val type = SaveRetirementAccountType.IKE
        // The pairs are map entries keyed by the direction objects. If two directions compared
        // equal, mapOf would keep only the last entry and silently drop one check. The three
        // argument-free actions pin the sheet name each action really reaches, which differs from
        // the action's own name.
        mapOf(
            SaveFragmentDirections.toOpenRealBottomSheet(type) to "OpenRealBottomSheet",
            SaveFragmentDirections.toSwitchToRealBottomSheet(type) to "SwitchToRealBottomSheet",
            SaveFragmentDirections.toActivateRealBottomSheet(type) to "ActivateRealBottomSheet",
            SaveFragmentDirections.toWaitForRealActivationBottomSheet(type) to "WaitForRealActivationBottomSheet",
            SaveFragmentDirections.toWithdrawalFullInProgressBottomSheet(type) to "WithdrawalFullInProgressBottomSheet",
            SaveFragmentDirections.toOpenRealInCorrectCurrencyBottomSheet(type) to "OpenRealInCorrectCurrencyBottomSheet",
            SaveFragmentDirections.toFirstArgumentFreeAction() to "PolishInstrumentsGroupDisabledBottomSheet",
            SaveFragmentDirections.toSecondArgumentFreeAction() to "ReturnFullInProgressBottomSheet",
            SaveFragmentDirections.toThirdArgumentFreeAction() to "ReturnPartialInProgressBottomSheet",
        ).forEach { (direction, screen) ->
            assertEquals(screen, saveOverview().navigate(direction).screen)
        }
    }

    /**
     * Covers the education screen and its movie, which opens as an activity outside the navigation
     * graph.
     */
    @Test
    fun `education opens the albums and a movie in its player`() {
        val navigation = AppNavigation().toMain().navigate(EducationDirection)
        assertEquals("EducationFragment", navigation.screen)
        // The third argument is passed as null. The movie action launches an activity instead of
        // showing a fragment, so navigation.screen is not checked after it.
        navigation.navigate(EducationFragmentDirections.toEducationMovie("https://movie", AnalyticsVideoData("m", "a"), null))
        // Robolectric's shadow application records activity launches. nextStartedActivity returns
        // the next recorded intent and removes it from the queue.
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        // If no activity was launched, started is null and this line fails the test before the
        // extra is read.
        assertEquals("com.pelvonex.education.ui.play.EducationMovieActivity", started.component?.className)
        // The URL given to the direction has to reach the activity unchanged as the videoUrl
        // string extra.
        assertEquals("https://movie", started.getStringExtra("videoUrl"))
    }

    /**
     * Walks an IKE account from onboarding to a full withdrawal on one navigation object. It then
     * checks the back stack the flow leaves behind.
     */
    @Test
    fun `retirement opens from the save overview, onboards an IKE account and pays out from its overview`() {
        // The save overview is entered first, so the retirement proxy sits above SaveFragment on
        // the same stack.
        val navigation = saveOverview()
            .navigate(RetirementDirection(false, RetirementNavigationSource.FromSave(RetirementType.IKE())))
        assertEquals("RetirementProxyFragment", navigation.screen)
        val ike = RetirementAccountType.IKE
        // A list is used instead of a map because RetirementOverviewFragment is an expected screen
        // twice, and the steps must run in this order. Each direction is taken from the
        // destination the previous pair reached. For example, toAddFunds only resolves once
        // PendingAccountCreationFragment is current.
        listOf(
            RetirementProxyFragmentDirections.toRetirementStart() to "OnboardingFragment",
            OnboardingFragmentDirections.toNextScreen() to "ChooseStartOptionFragment",
            ChooseStartOptionFragmentDirections.toDefaultDestination() to "AccountRequirementsFragment",
            AccountRequirementsFragmentDirections.toBeneficiariesIntroFragment() to "BeneficiariesIntroFragment",
            BeneficiariesIntroFragmentDirections.toConsentsFragment(ike, AccountCreationMode.CREATE) to "ConsentsFragment",
            ConsentsFragmentDirections.toPendingAccountCreationFragment(ike, null) to "PendingAccountCreationFragment",
            PendingAccountCreationFragmentDirections.toAddFunds(true) to "AddFundsFragment",
            AddFundsFragmentDirections.toRetirementOverview(IpaxExecutor.Default) to "RetirementOverviewFragment",
            RetirementOverviewFragmentDirections.toManageBottomSheet(
                ManageConfiguration(
                    DepositState.ENABLED, PayoutState.ENABLED_WITHDRAWAL, BeneficiariesState.ENABLED,
                    AccountTransferToState.ENABLED, AccountTransferFromState.ENABLED, AccountClosureState.ENABLED,
                ),
                ike,
            ) to "ManageBottomSheet",
            ManageBottomSheetDirections.navToIkeWithdrawal() to "WithdrawalCalculatorFragment",
            WithdrawalCalculatorFragmentDirections.toWithdrawalSummaryFragment(WithdrawalMode.FULL, "10", "PLN", "c")
                to "WithdrawalSummaryFragment",
            WithdrawalSummaryFragmentDirections.toWithdrawalResult(PayoutMode.WithdrawalFull(BigDecimal.TEN, "c"), ike)
                to "PayoutResultFragment",
            WithdrawalSummaryFragmentDirections.toRetirementOverview(IpaxExecutor.Default) to "RetirementOverviewFragment",
        ).forEach { (direction, screen) ->
            assertEquals(screen, navigation.navigate(direction).screen)
        }
        // The overview replaced the one below the payout, and back leaves the overview for the flow before it.
        navigation.controller.popBackStack()
        // Traced through the steps, the payout screens are gone and the second overview sits
        // directly above AddFundsFragment. A single pop therefore shows AddFundsFragment.
        assertEquals("AddFundsFragment", navigation.screen)
    }

    /**
     * Goes from the plans' onboarding, through allocation and fund choice, to a top-up. It also
     * checks the argument the fund choice receives when the allocation opens it.
     */
    @Test
    fun `a new investment plan is made from the plans' onboarding and topped up into its overview`() {
        // With saveChild false the plans are entered straight from the main graph, not under the
        // save overview.
        val navigation = AppNavigation().toMain().navigate(InvestmentPlansDirection(saveChild = false))
        assertEquals("SavingsPortfolioProxyFragment", navigation.screen)
        // The funds' choice goes back to SelectAllocationFragment through its argument-free action
        // before toCongratulations is taken. Every later step passes the same plan id, 1.
        listOf(
            SavingsPortfolioProxyFragmentDirections.blank() to "OnboardingFragment",
            PlansOnboardingDirections.toStartSaving() to "RiskDisclaimerFragment",
            RiskDisclaimerFragmentDirections.actionRiskDisclaimerToAllocation(PopAllocationDestination.Back)
                to "SelectAllocationFragment",
            SelectAllocationFragmentDirections.actionToChooseFunds() to "ChooseYourFundsFragment",
            ChooseYourFundsFragmentDirections.actionNoArgs() to "SelectAllocationFragment",
            SelectAllocationFragmentDirections.toCongratulations(1) to "CongratulationsFragment",
            CongratulationsFragmentDirections.toChooseInvestingMethod(1) to "ChooseInvestingMethodFragment",
            ChooseInvestingMethodFragmentDirections.toTopUpPortfolio(1, PopTopUpDestination.Back) to "TopUpPortfolioFragment",
            TopUpPortfolioFragmentDirections.actionConfirmTopUp(1, PopTopUpDestination.Back) to "TopUpSavingsPortfolioFragment",
            TopUpSavingsPortfolioFragmentDirections.toSavingsOverview(1) to "SavingsOverviewFragment",
        ).forEach { (direction, screen) ->
            assertEquals(screen, navigation.navigate(direction).screen)
        }
        // Opened by the allocation, the funds' choice starts with back as its way out.
        val funds = AppNavigation().toMain().navigate(InvestmentPlansDirection(saveChild = false))
            .open(com.pelvonex.xmobile2.R.id.savingsSelectAllocationFragment)
            .navigate(SelectAllocationFragmentDirections.actionToChooseFunds())
        // A second, fresh graph jumps straight to the allocation destination with open, so the
        // fund choice is reached without the onboarding steps. Its popDestination argument is read
        // from the back stack entry's arguments as a Serializable, and it has to equal Back even
        // though actionToChooseFunds is given no arguments.
        assertEquals(
            PopAllocationDestination.Back,
            funds.controller.currentBackStackEntry?.arguments?.getSerializable("popDestination"),
        )
    }

    /**
     * Opens one plan's overview by its id and withdraws from it through the manage sheet and the
     * confirmation sheet.
     */
    @Test
    fun `a plan's overview opens by its id and withdraws through its manage sheet`() {
        // The plan id 7 given to the top-level direction is the same id passed to every later
        // step, so the whole flow stays on one plan.
        val navigation = AppNavigation().toMain().navigate(InvestmentPlanOverviewDirection(7))
        assertEquals("SavingsPortfolioProxyFragment", navigation.screen)
        listOf(
            SavingsPortfolioProxyFragmentDirections.portfolio(7) to "SavingsOverviewFragment",
            SavingsOverviewFragmentDirections.toManagePortfolioBottomSheet(7, SavingsPortfolioStatus.OPEN, false)
                to "ManagePortfolioBottomSheet",
            ManagePortfolioBottomSheetDirections.toWithdrawal(7) to "WithdrawalFragment",
            WithdrawalFragmentDirections.toWithdrawalConfirmationBottomSheet(7, false, "10") to "WithdrawalConfirmationBottomSheet",
            WithdrawalConfirmationBottomSheetDirections.toSavingsOverview(7) to "SavingsOverviewFragment",
        ).forEach { (direction, screen) ->
            assertEquals(screen, navigation.navigate(direction).screen)
        }
        // The overview after the withdrawal replaced the first one: back returns to the proxy.
        navigation.controller.popBackStack()
        // One pop after the flow lands on the proxy. So the withdrawal, its sheets and the first
        // overview no longer sit between the proxy and the last overview.
        assertEquals("SavingsPortfolioProxyFragment", navigation.screen)
    }
}
