package com.pelvonex.save

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.findNavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryState
import com.pelvonex.portfolio.cashOperations.ui.filters.CashOperationsFiltersState
import com.pelvonex.cashstockssummary.ui.viewstate.CashStocksSummaryViewState
import com.pelvonex.navigationCenter.navigation.ui.direction.home.HomeDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.HistoryDirection
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsState
import com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsViewModel
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnCalculatorState
import com.pelvonex.retirement.ui.retirementOverview.RetirementOverviewState
import com.pelvonex.savingsportfolio.ui.allocation.AllocationState
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.ChooseYourFundsState
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters.FiltersState
import com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.TopUpSavingsPortfolioState
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import localserver.Market
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The investment plans' jobs from the running app through its drawn controls, for a signed-in Polish user with no
 * plan yet: a plan created from two chosen funds, named, given an icon, topped up once (investing manually) with the KID
 * consent accepted before the order, then its allocation changed to one fund and rebalanced, its value on home's tile
 * and an auto-invest from the trading account; then an IKE opened by a transfer in from another institution, naming a
 * beneficiary; once the transferred money arrives, its value on the Save tab, its overview's return calculator and the
 * beneficiary's edit; then a fund bought on the IKE from its ticket.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class InvestPlansFromStartTest {

    private fun screen(root: SingleRootActivity): Fragment? =
        root.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.lastOrNull()

    /** The screen's view model (its first lazily made one). */
    private fun model(fragment: Fragment?): Any? = fragment?.javaClass?.declaredFields?.firstNotNullOfOrNull { field ->
        field.isAccessible = true
        (field.get(fragment) as? Lazy<*>)?.value?.takeIf { it is ViewModel }
    }

    private fun state(model: Any?): Any? =
        model?.javaClass?.methods?.firstOrNull { it.name == "getStateLiveData" || it.name == "allocationState" || it.name == "getStateFlow" }?.invoke(model)
            ?.let { (it as? androidx.lifecycle.LiveData<*>)?.value ?: (it as StateFlow<*>).value }

    private fun destination(root: SingleRootActivity): String? =
        when (val destination = root.findNavController(R.id.navHostFragment).currentDestination) {
            is FragmentNavigator.Destination -> destination.className
            is DialogFragmentNavigator.Destination -> destination.className
            else -> null
        }?.substringAfterLast('.')

    @Test
    fun `a user starts an investment plan`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        // A Polish client with no plan, who may open an IKE.
        val user = data.users.first { it.login == "piotr.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            // The save products on from the sign-in (the bottom bar reads them once: its Save tab).
            val root = start.toMain(server, user, mapOf("feature_savings_portfolio" to true, "feature_retirement" to true, "feature_recurring_payments" to true,
                "feature_retirement_ike_account_transfer_in" to true, "feature_cash_stock_summary" to true))

            // Create a plan: with none yet the plans open on their onboarding; start saving, accept the
            // risks; the allocation screen asks the server for its recommended funds and minimum investment.
            // The plans by the Portfolio tab's row of the plans' sub-account (after My Trades; its title is a hidden string).
            fun portfolio(row: Int) {
                repeat(20) { if (start.screen(root) !in setOf("TradingFragment", "PortfolioSectionsFragment")) { root.onBackPressedDispatcher.onBackPressed(); start.await { Unit } } }
                start.await { com.pelvonex.eWallet.Drawn.click(root.findViewById(R.id.bottomView), "Portfolio") }
                start.await { start.screen(root)?.takeIf { it == "PortfolioSectionsFragment" } }
                start.await { Drawn.click("PortfolioRow", row) }
            }
            portfolio(1)
            assertEquals("OnboardingFragment", start.await { destination(root)?.takeIf { it != "SavingsPortfolioProxyFragment" } })
            start.resumed(root, "OnboardingFragment")
            start.await { Drawn.click("SavingsOnboardingStartSaving") }
            assertEquals("RiskDisclaimerFragment", start.await { destination(root)?.takeIf { it != "OnboardingFragment" } })
            start.resumed(root, "RiskDisclaimerFragment")
            start.await { Drawn.click("RiskDisclaimerUnderstandButton") }
            assertEquals("SelectAllocationFragment", start.await { destination(root)?.takeIf { it != "RiskDisclaimerFragment" } })
            // The server recommends no funds for this user, so the allocation opens empty (its minimum
            // investment asked of no funds), without an error; its button opens the funds' choice.
            val empty = start.await { (state(model(start.resumed(root, "SelectAllocationFragment"))) as? AllocationState)?.takeIf { !it.isLoading } }
            assertEquals(false, empty.isError)
            assertEquals(true, empty.isEmpty)
            start.await { Drawn.click("Choose funds") }
            assertEquals("ChooseYourFundsFragment", start.await { destination(root)?.takeIf { it != "SelectAllocationFragment" } })

            // Search and filter funds: the funds' choice lists the server's accumulating funds, as its
            // default filter asks; the filters open with chips trimmed to the server's funds (their one
            // currency, EUR) and automatic reinvestment on; turning it off and applying returns to the
            // funds' choice.
            val listed = start.await { (state(model(start.resumed(root, "ChooseYourFundsFragment"))) as? ChooseYourFundsState)?.takeIf { !it.showLoading && it.fundItems.isNotEmpty() } }
            assertEquals(data.savings.etfs.count { it.distribution == "ACCUMULATED" }, listed.fundItems.size)
            start.await { Drawn.click("ChooseYourFundsFilters") }
            assertEquals("FiltersFragment", start.await { destination(root)?.takeIf { it != "ChooseYourFundsFragment" } })
            val filters = model(start.resumed(root, "FiltersFragment"))
            val opened = start.await { (state(filters) as? FiltersState)?.takeIf { !it.showLoading && it.filters.rating.isNotEmpty() } }
            assertEquals(listOf("EUR"), opened.filters.currency.map { it.name })
            assertEquals(true, opened.filters.hasEarnings)
            start.await { Drawn.click("SectionHeaderDividends") }
            start.await { (state(filters) as FiltersState).takeIf { !it.filters.hasEarnings } }
            start.await { Drawn.click("ApplyButton") }
            assertEquals("ChooseYourFundsFragment", start.await { destination(root)?.takeIf { it != "FiltersFragment" } })

            // Without automatic reinvestment the list holds the distributing fund; the filters' reset
            // brings back the accumulating ones.
            start.resumed(root, "ChooseYourFundsFragment")
            val distributing = start.await { (state(model(screen(root))) as? ChooseYourFundsState)?.takeIf { !it.showLoading && !it.areFiltersDefault } }
            assertEquals(data.savings.etfs.filter { it.distribution != "ACCUMULATED" }.map { it.ticker }, distributing.fundItems.map { it.details.ticker })
            start.await { Drawn.click("ChooseYourFundsFiltersReset") }
            start.await { (state(model(screen(root))) as? ChooseYourFundsState)?.takeIf { !it.showLoading && it.areFiltersDefault && it.fundItems.size == listed.fundItems.size } }

            // Two funds added, next: the allocation page shows them with the server's minimum
            // investment and the chart of their past values; continue creates the plan on the server.
            start.await { Drawn.click("Add ETF") }
            start.await { (state(model(screen(root))) as? ChooseYourFundsState)?.takeIf { it.isNextButtonEnabled } }
            start.await { Drawn.click("Add ETF") }
            start.await { Drawn.click("ChooseYourFundsNext") }
            assertEquals("SelectAllocationFragment", start.await { destination(root)?.takeIf { it != "ChooseYourFundsFragment" } })
            val chosen = start.await { (state(model(start.resumed(root, "SelectAllocationFragment"))) as? AllocationState)?.takeIf { !it.isLoading && !it.isEmpty } }
            assertEquals(false, chosen.isError)
            val funds = chosen.investmentData.selectedAllocationFundItems
            assertEquals(2, funds.size)
            assertEquals(true, chosen.chartData?.entries?.isNotEmpty())
            start.await { Drawn.click("Continue") }
            assertEquals("CongratulationsFragment", start.await { destination(root)?.takeIf { it != "SelectAllocationFragment" } })
            val plan = server.data.users.single { it.login == user.login }.savingsPortfolios.single()
            assertEquals(funds.associate { it.ticker to it.allocationWeight.toDouble() }, plan.allocation)

            // Its name and icon, each from the congratulations' rows, kept by the server.
            start.resumed(root, "CongratulationsFragment")
            start.await { Drawn.click("Edit") }
            assertEquals("SetNameFragment", start.await { destination(root)?.takeIf { it != "CongratulationsFragment" } })
            start.await { Drawn.type("SetNameInput", "House") }
            start.await { Drawn.click("SetNameSaveButton") }
            assertEquals("CongratulationsFragment", start.await { destination(root)?.takeIf { it != "SetNameFragment" } })
            assertEquals("House", plan.name)
            start.resumed(root, "CongratulationsFragment")
            start.await { Drawn.click("CongratulationsEditIcon") }
            assertEquals("ChooseIconFragment", start.await { destination(root)?.takeIf { it != "CongratulationsFragment" } })
            start.await { Drawn.click("ChooseIconBox", 2) }
            start.await { Drawn.click("ChooseIconSaveButton") }
            assertEquals("CongratulationsFragment", start.await { destination(root)?.takeIf { it != "ChooseIconFragment" } })
            assertEquals(2, plan.iconId)

            // Top up: with recurring payments on for this account, the investing method is asked first;
            // manually (one-off), and the account's free funds cover the minimum investment, so the amount page opens.
            start.resumed(root, "CongratulationsFragment")
            start.await { Drawn.click("Top up") }
            assertEquals("ChooseInvestingMethodFragment", start.await { destination(root)?.takeIf { it != "CongratulationsFragment" } })
            start.resumed(root, "ChooseInvestingMethodFragment")
            start.await { Drawn.click("Manually") }
            start.await { Drawn.click("ChooseInvestingMethodContinueButton") }
            assertEquals("TopUpSavingsPortfolioFragment", start.await { destination(root)?.takeIf { it != "ChooseInvestingMethodFragment" } })
            // An amount: the page shows the server's orders for it and, before the order, the KID
            // consent, which the user ticks; the server keeps the consent and buys the plan's funds.
            val topUp = model(start.resumed(root, "TopUpSavingsPortfolioFragment"))
            start.await { (state(topUp) as? TopUpSavingsPortfolioState)?.takeIf { !it.showLoading && it.consents.isNotEmpty() } }
            start.await { Drawn.type("TopUpAmount", "100") }
            start.await { (state(topUp) as? TopUpSavingsPortfolioState)?.takeIf { !it.showLoading && it.areFundsVisible && it.orderCandidates.size == 2 } }
            assertEquals(false, server.kidAccepted.contains(user.userId))
            assertEquals(data.kidConsents, (state(topUp) as TopUpSavingsPortfolioState).consents.map { it.text })
            assertEquals(1, start.await { Drawn.tickAll().takeIf { it > 0 } })
            start.await { (state(topUp) as TopUpSavingsPortfolioState).consents.takeIf { consents -> consents.all { it.isChecked } } }
            start.await { Drawn.click("TopUpExecuteBtn") }
            // The plan's overview with its sheet on the orders' execution.
            assertEquals("FinishExecutionBottomSheet", start.await { destination(root)?.takeIf { it != "TopUpSavingsPortfolioFragment" } })
            assertEquals(true, server.kidAccepted.contains(user.userId))
            assertEquals("OPEN", start.await { plan.state.takeIf { it == "OPEN" } })
            assertEquals(0, BigDecimal("100").compareTo(plan.netTransfer))
            assertEquals(plan.allocation.keys, plan.units.filterValues { it.signum() > 0 }.keys)

            // Change the allocation and rebalance: the sheet closed with its OK, the manage sheet's change of
            // allocation; the first fund removed by its button and the rest auto-allocated, saved; the
            // server's rebalance orders shown, continued and confirmed: it sells the removed fund.
            start.await { Drawn.click("OK") }
            start.await { destination(root)?.takeIf { it != "FinishExecutionBottomSheet" } }
            start.resumed(root, "SavingsOverviewFragment")
            start.await { Drawn.click("Manage") }
            // The sheet takes its row's tap once it has opened fully: tapped again while it stays.
            var taps = 0
            assertEquals("ChangeAllocationFragment", start.await { destination(root)?.takeIf { it != "ManagePortfolioBottomSheet" && it != "SavingsOverviewFragment" }
                ?: null.also { if (taps++ % 25 == 0) Drawn.click("Change allocation") } })
            val change = model(start.resumed(root, "ChangeAllocationFragment"))
            start.await { (state(change) as? AllocationState)?.takeIf { !it.isLoading && it.investmentData.selectedAllocationFundItems.size == 2 } }
            start.await { Drawn.click("Remove") }
            val kept = start.await { (state(change) as? AllocationState)?.investmentData?.selectedAllocationFundItems?.singleOrNull()?.ticker }
            start.await { Drawn.click("AllocationAutoAllocateButton") }
            start.await { (state(change) as? AllocationState)?.takeIf { it.investmentData.isTotalValid } }
            start.await { Drawn.click("AllocationConfirmButton") }
            assertEquals("RebalanceFragment", start.await { destination(root)?.takeIf { it != "ChangeAllocationFragment" } })
            assertEquals(mapOf(kept to 100.0 - data.savings.cashReservePercent), plan.allocation)
            start.resumed(root, "RebalanceFragment")
            start.await { Drawn.click("RebalanceContinueButton") }
            assertEquals("RebalanceConfirmationBottomSheet", start.await { destination(root)?.takeIf { it != "RebalanceFragment" } })
            start.await { Drawn.click("Confirm") }
            assertEquals(setOf(kept), start.await { plan.units.filterValues { it.signum() > 0 }.keys.takeIf { it.size == 1 } })

            // Home (entered by its direction): the plan's tile with the server's value, its units at the market's prices and its cash (in euros, as the account).
            root.findNavController(R.id.navHostFragment).navigate(HomeDirection)
            start.await { Drawn.shows((plan.units.entries.sumOf { it.value * server.market.quoteBySymbol(it.key).mid() } + plan.cash).setScale(2, RoundingMode.HALF_UP).toPlainString()).takeIf { it } }

            // Auto-invest from the trading account, which the plan's methods offer (its overview's Manage sheet): 60 EUR monthly from
            // 30 days on, the order executed; the settings show the server's recurring payment, by that method (their sheet closed).
            portfolio(1)
            listOf("House", "Manage", "Auto-invest", "My account", "Confirm").forEach { start.await { Drawn.click(it) } }
            start.await { com.pelvonex.eWallet.Drawn.type(com.pelvonex.eWallet.Drawn.of(start.resumed(root, "AutoInvestDetailsFragment")), "60") }
            start.await { Drawn.click("Monthly") }
            start.await { Drawn.click("First payment date") }
            val picker = start.await { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.takeIf { it.isShowing } }
            LocalDate.now().plusDays(30).let { picker.datePicker.updateDate(it.year, it.monthValue - 1, it.dayOfMonth) }
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            start.await { Drawn.click("Confirm") }
            start.resumed(root, "YourOrderSummaryFragment")
            start.await { Drawn.tickAll(); Drawn.click("Execute order") }
            val settings = start.state(start.resumed(root, "AutoInvestSettingsFragment"), AutoInvestSettingsViewModel::class.java) { it as? AutoInvestSettingsState.Content }
            assertTrue(settings.paymentContent is PaymentContent.MyXTBAccount)
            start.await { Drawn.click("Got it") }

            // Transfer a pension in: the IKE's onboarding (the save overview's IKE tile, by the Save tab), the start option's
            // transfer, the server's institutions, one chosen.
            com.pelvonex.eWallet.Drawn.tab(start, root, "Save", "SaveFragment")
            start.await { Drawn.click("IkeProductBox") }
            assertEquals("OnboardingFragment", start.await { start.screen(root)?.takeIf { it != "RetirementProxyFragment" } })
            start.await { Drawn.click("Onboarding button") }
            assertEquals("ChooseStartOptionFragment", start.await { start.screen(root)?.takeIf { it != "OnboardingFragment" } })
            start.await { Drawn.click("ChooseStartOptionTransfer") }
            assertEquals("InstitutionListFragment", start.await { start.screen(root)?.takeIf { it != "ChooseStartOptionFragment" } })
            val institution = data.retirement.institutions.first().institutions.values.first()
            start.await { Drawn.click(institution) }
            start.await { Drawn.click("InstitutionListNextButton") }
            // Beneficiaries: one person with a national id, given the whole share.
            assertEquals("BeneficiariesIntroFragment", start.await { start.screen(root)?.takeIf { it != "InstitutionListFragment" } })
            start.await { Drawn.click("Yes, add beneficiaries") }
            assertEquals("BeneficiariesFragment", start.await { start.screen(root)?.takeIf { it != "BeneficiariesIntroFragment" } })
            start.await { Drawn.type("firstNameInput", "Anna") }
            start.await { Drawn.type("lastNameInput", "Nowak") }
            start.await { Drawn.type("personalIDInput", "44051401458") }
            start.await { Drawn.click("BeneficiariesNextButton") }
            assertEquals("BeneficiariesAllocationFragment", start.await { start.screen(root)?.takeIf { it != "BeneficiariesFragment" } })
            start.await { Drawn.click("BeneficiariesAllocationNextButton") }
            // The transfer's consents (the server's), all accepted: the server opens the IKE from the institution.
            assertEquals("ConsentsFragment", start.await { start.screen(root)?.takeIf { it != "BeneficiariesAllocationFragment" } })
            assertEquals(data.retirement.transferInAgreements.size + data.retirement.transferInStatements.size, start.await { Drawn.tickAll().takeIf { it > 0 } })
            start.await { Drawn.click("IKEConsentsCreateButton") }
            assertEquals("PendingAccountTransferFragment", start.await { start.screen(root)?.takeIf { it != "ConsentsFragment" } })
            val ike = start.await { server.market.accountsOf(user).singleOrNull { it.account.group == "retirementIKE" } }
            assertEquals(data.retirement.types.getValue("IKE").currency, ike.account.currency)
            // The transfer's instructions, understood, leave the retirement screens.
            start.await { Drawn.click("PendingAccountTransferButton") }
            assertEquals("TransferInstructionsFragment", start.await { destination(root)?.takeIf { it != "PendingAccountTransferFragment" } })
            start.await { Drawn.click("InstructionUnderstandButton") }
            // Back on the save overview it was opened from.
            assertEquals("SaveFragment", start.await { destination(root)?.takeIf { it == "SaveFragment" } })

            // The other institution's money arrives (a deposit into the IKE): the IKE opens from the portfolio on its
            // overview, with the server's value.
            server.market.transfer(ike, BigDecimal("500"), "Transfer from $institution")
            // The Save tab shown holds it now: the IKE's cell with the server's value, no longer the offer to open it.
            start.await { Unit.takeIf { Drawn.shows("IkeCellColumn") && Drawn.shows("500.00") && !Drawn.shows("IkeProductBox") } }
            // The IKE's row of the portfolio follows the plans'.
            fun overview() = run {
                portfolio(2)
                assertEquals("RetirementOverviewFragment", start.await { destination(root)?.takeIf { it != "RetirementProxyFragment" } })
                start.await { ((state(model(start.resumed(root, "RetirementOverviewFragment"))) as? RetirementOverviewState)?.content as? Resource.Success)?.data }
            }
            assertEquals("500.00", overview().accountValue)

            // The return calculator, from the manage sheet past the return's information: an amount, and the server's tax and net amount for it
            // (no gains in the account, so no tax).
            start.await { Drawn.click("Manage") }
            start.await { Drawn.click("Return funds") }
            start.resumed(root, "ReturnInfoFragment")
            start.await { Drawn.click("ReturnInfoContinueButton") }
            val calculator = model(start.resumed(root, "ReturnCalculatorFragment"))
            start.await { ((state(calculator) as? ReturnCalculatorState)?.returnDataState as? Resource.Success) }
            start.await { Drawn.type("ReturnCalculatorInput", "400") }
            val tax = start.await { ((state(calculator) as? ReturnCalculatorState)?.taxState as? Resource.Success)?.data }
            assertEquals(listOf("0.00", "400.00"), listOf(tax.taxAmount, tax.netAmount))

            // The beneficiaries edited from the manage sheet: the server's beneficiary shown, her last name
            // changed; the server keeps it, as the form shows when opened again.
            overview()
            start.await { Drawn.click("Manage") }
            start.await { Drawn.click("Beneficiaries") }
            assertEquals("BeneficiariesFragment", start.await { destination(root)?.takeIf { it != "ManageBottomSheet" && it != "RetirementOverviewFragment" } })
            start.await { Drawn.shows("Nowak").takeIf { it } }
            start.await { Drawn.type("lastNameInput", "Kowalska") }
            start.await { Drawn.click("BeneficiariesNextButton") }
            assertEquals("BeneficiariesAllocationFragment", start.await { destination(root)?.takeIf { it != "BeneficiariesFragment" } })
            start.await { Drawn.click("BeneficiariesAllocationNextButton") }
            start.resumed(root, "PendingEditBeneficiariesFragment")
            start.await { Drawn.click("PendingEditBeneficiariesButton") }
            assertEquals("RetirementOverviewFragment", start.await { destination(root)?.takeIf { it != "PendingEditBeneficiariesFragment" } })
            start.resumed(root, "RetirementOverviewFragment")
            start.await { Drawn.click("Manage") }
            start.await { Drawn.click("Beneficiaries") }
            start.await { Drawn.shows("Kowalska").takeIf { it } }

            // An order on the IKE [66]: the overview's Invest opens the IKE's instruments; a fund's cell opens the IKE ticket,
            // whose input (whole units of this fund) takes 3, committed by the keyboard's Done; buy, and the confirmation
            // confirmed: the server buys the 3 units on the IKE at its ask.
            overview()
            start.await { Drawn.click("OverviewInvestButton") }
            assertEquals("DiscoverFragment", start.await { destination(root)?.takeIf { it != "RetirementOverviewFragment" } })
            val fund = data.instruments.first { it.symbol == "IS3N.DE" }
            start.await { Drawn.click(fund.displayName) }
            assertEquals("IkeNewOrderFragment", start.await { destination(root)?.takeIf { it != "DiscoverFragment" } })
            // The ticket's Reload (its error page's button) loads the ticket again, and the order below goes through it.
            val ikeTicket = start.await {
                val fragment = screen(root)?.takeIf { it.javaClass.simpleName == "IkeNewOrderFragment" }
                val field = fragment?.javaClass?.getDeclaredField("ikeTicketViewModel\$delegate")?.apply { isAccessible = true }
                (field?.get(fragment) as? Lazy<*>)?.takeIf { it.isInitialized() }?.value as? com.pelvonex.neworder.cash.ike.ticket.IkeTicketViewModel
            }
            start.await { ikeTicket.stateFlow.value.ikeTicketViewState.viewState }
            ikeTicket.onNewEvent(com.pelvonex.neworder.cash.ike.ticket.IkeTicketEvent.Reload)
            start.await { ikeTicket.stateFlow.value.ikeTicketViewState.viewState }
            start.await { Drawn.click("StepperValue") }
            start.await { Drawn.type("StepperValue", "3") }
            start.await { start.nodes().firstOrNull { SemanticsActions.OnImeAction in it.config } }.config[SemanticsActions.OnImeAction].action!!.invoke()
            start.await { Drawn.click("TradingBuyButton") }
            assertEquals("OrderConfirmationFragment", start.await { destination(root)?.takeIf { it != "IkeNewOrderFragment" } })
            start.await { Drawn.click(root.getString(com.pelvonex.localizations.R.string.date_picker_confirm)) }
            val bought = start.await { ike.positions.firstOrNull { it.quote.instrument.symbol == fund.symbol } }
            assertEquals(listOf(Market.BUY, 0), listOf(bought.side, BigDecimal(3).compareTo(bought.volume)))

            // The stocks summary (settings' row, settings by More's row) lists the IKE's 3 units under its account.
            com.pelvonex.eWallet.Drawn.more(start, root, "Settings")
            start.await { Drawn.click("Stocks summary") }
            val units = start.await { ((state(model(start.resumed(root, "CashStocksSummaryFragment"))) as? CashStocksSummaryState)?.viewState as? CashStocksSummaryViewState.Success)
                ?.headerWithInstruments?.firstOrNull { it.name == "IKE #${ike.account.number}" } }.instruments.single()
            assertEquals(listOf(fund.displayName, "3"), listOf(units.instrumentDisplayName, units.quantities.last().value))

            // The history (by its direction): the cash operations' filters offer the IKE among their sources; it chosen alone
            // (its row, then each screen's Apply), the list shows the IKE's operations, the transfer's 500.00 among them, and no other source's.
            root.navigateTo(HistoryDirection)
            start.await { Drawn.click("Cash operations") }
            // The pager has settled on the tab's page once the tab is selected and one page (one filter button) is drawn, no
            // page still loading (a loading page draws no filter button, so the one drawn may be the page scrolled off).
            start.await { Unit.takeIf { start.nodes().count { it.config.getOrNull(SemanticsProperties.TestTag) == "FilterButton" } == 1 &&
                start.nodes().none { it.config.getOrNull(SemanticsProperties.TestTag) == "HistoryPaginationLoaderWithDescription" } && start.nodes().any { n ->
                n.config.getOrNull(SemanticsProperties.Selected) == true && AppStart.nodes(n).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Cash operations" } } } } }
            // The filters' rows are taken once the filters have loaded.
            for ((control, next) in listOf("FilterButton" to "CashOperationsFiltersFragment", "SourcesFilterSection" to "CashOperationsSourceFiltersFragment",
                "IKE" to null, "Apply" to "CashOperationsFiltersFragment", "Apply" to "HistoryFragment")) {
                start.await { Drawn.click(control) }
                next?.let { start.await { start.screen(root)?.takeIf { s -> s == it } } }
                if (next == "CashOperationsFiltersFragment") start.await { (state(model(start.resumed(root, next))) as CashOperationsFiltersState).takeIf { !it.isLoading } }
            }
            start.await { Unit.takeIf { Drawn.shows("IKE") && !Drawn.shows("My trades") && start.nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "500.00" in it.text } } } }
        }
    }
}
