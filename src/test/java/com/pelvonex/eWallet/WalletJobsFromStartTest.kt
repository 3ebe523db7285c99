package com.pelvonex.eWallet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryViewModel
import com.pelvonex.cashstockssummary.ui.viewstate.CashStocksSummaryViewState
import com.pelvonex.eWallet.ui.dashboard.DashboardViewModel
import com.pelvonex.interest.ui.interest.InterestViewModel
import com.pelvonex.internalTransfers.ui.transfers.InternalTransfersState
import com.pelvonex.internalTransfers.ui.transfers.InternalTransfersViewModel
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint
import com.pelvonex.navigationCenter.navigation.ui.direction.InterestDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.eWallet.EWalletDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.payments.ui.bankDeposit.BankDepositState
import com.pelvonex.payments.ui.bankDeposit.BankDepositViewModel
import com.pelvonex.payments.ui.paymentMethod.PaymentMethodState
import com.pelvonex.payments.ui.paymentMethod.PaymentMethodViewModel
import com.pelvonex.recurringPayments.ui.investingMethod.InvestingMethodState
import com.pelvonex.recurringPayments.ui.investingMethod.InvestingMethodViewModel
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.withdrawals.ui.selectBankAccount.SelectBankAccountState
import com.pelvonex.withdrawals.ui.verificationCode.VerificationCodeState
import com.pelvonex.withdrawals.ui.verificationCode.VerificationCodeViewModel
import com.pelvonex.withdrawals.ui.withdrawal.WithdrawalState
import com.pelvonex.withdrawals.ui.withdrawal.WithdrawalViewModel
import com.pelvonex.withdrawals.ui.withdrawalResult.WithdrawalResultState
import com.pelvonex.withdrawals.ui.withdrawalResult.WithdrawalResultViewModel
import com.pelvonex.withdrawals.ui.withdrawalSummary.WithdrawalSummaryEvent
import com.pelvonex.withdrawals.ui.withdrawalSummary.WithdrawalSummaryViewModel
import com.pelvonex.withdrawals.ui.selectBankAccount.SelectBankAccountViewModel
import com.pelvonex.withdrawals.ui.selectWithdrawalMethod.SelectWithdrawalMethodEvent
import com.pelvonex.withdrawals.ui.selectWithdrawalMethod.SelectWithdrawalMethodState
import com.pelvonex.withdrawals.ui.selectWithdrawalMethod.SelectWithdrawalMethodViewModel
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.common.app.XMobileApplication
import java.math.BigDecimal
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import timber.log.Timber
import unnamed.getDefaults
import unnamed.getOverrides

/**
 * The wallet part's jobs opened in the running app: a local-server user signs in, and each job's entry,
 * navigated to as the app does, shows its screen with the server's data for that user.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class WalletJobsFromStartTest {

    @Test
    fun `a signed-in user opens the wallet jobs and each screen shows the local server's data`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        // Anna has the e-wallet, a saved card, bank accounts, interest and an investment plan; the harness signs
        // in without the two-factor step, so here she has none, and her two real accounts (EUR and USD), of
        // which she picks the EUR one after signing in.
        val user = data.users.first { it.login == "anna.local" }.apply {
            twoFactor = false
            accounts.removeIf { it.server != "REAL" }
        }
        // The app logs a failed navigation instead of throwing; each direction is navigated once, so none fails.
        val navigationErrors = mutableListOf<String>()
        val errors = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if ("cannot be found from the current destination" in message) navigationErrors += message
            }
        }
        Timber.plant(errors)
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            // The wallet features on in the remote configuration from the start, as for the users who have them.
            val features = listOf("native_payments", "native_withdrawals", "native_transfers", "interest", "ewallet", "recurring_payments", "cash_stock_summary", "savings_portfolio")
                .associate { "feature_$it" to true }
            val root = signInTo(start, server, user, "2500100", features)
            fun balance(number: Long) = server.market.accountsOf(user).first { it.account.number == number }.balance.setScale(2)
            val nav = root.findNavController(R.id.navHostFragment)

            fun screen(name: String): Fragment = start.top(root, name)
            fun <S : Any> state(fragment: Fragment, type: Class<out ViewModel>, loaded: (Any) -> S?): S = start.state(fragment, type, loaded)
            // A sheet takes its button's tap once it has opened fully: tapped until it has closed.
            fun close(sheet: String, word: String) = start.await {
                val shown = root.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
                    .firstOrNull { it.javaClass.simpleName == sheet } ?: return@await Unit
                if (shown.isResumed) shown.view?.let { Drawn.click(Drawn.of(shown), word) }
                null
            }
            // The manage-funds screen's row [row], opened by More's Deposit.
            fun funds(row: String) { Drawn.more(start, root, "Deposit"); Drawn.await(start, screen("ManageFundsFragment")) { Drawn.click(it, row) } }

            // The e-wallet: the server's customer is active, and without an unlock set up the entry asks for it; turned on
            // (Turn on, the Passcode switch, a passcode typed twice on the keys), More's E-wallet row opens the dashboard (where it
            // first offers Google Wallet, its sheet's button); the dashboard shows the EUR account's balance and its transactions.
            Drawn.more(start, root, "E-wallet")
            start.await { Drawn.click(Drawn.of(screen("TurnOnBiometricsFragment")), "Turn on") }
            start.await { Drawn.click(Drawn.of(start.resumed(root, "UnlockMethodFragment")), "Passcode") }
            repeat(2) { "1984".forEach { digit -> start.await { Drawn.click(Drawn.of(start.resumed(root, "SetPasscodeFragment")), digit.toString()) }; start.await { Unit } } }
            start.await { start.screen(root)?.takeIf { it == "UnlockMethodFragment" } }
            Drawn.more(start, root, "E-wallet")
            start.await { start.screen(root)?.takeIf { it == "DashboardFragment" } ?: null.also {
                root.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
                    .firstOrNull { it.javaClass.simpleName == "AddCardToGoogleWalletBottomSheet" && it.isResumed }?.let { Drawn.click(Drawn.of(it), "Add to Google Wallet") } } }
            val dashboard = state(screen("DashboardFragment"), DashboardViewModel::class.java) {
                (it as com.pelvonex.eWallet.ui.dashboard.DashboardState).takeIf { s -> s.transactions is Resource.Success }
            }
            assertEquals(emptyList<String>(), navigationErrors)
            val balances = (dashboard.accountBalances as Resource.Success).data
            assertEquals(BigDecimal("640.00"), balances.totalBalance!!.balance)
            assertEquals(listOf("Online bookshop", "Grocery store", "Top-up"),
                (dashboard.transactions as Resource.Success).data.transactions.map { it.title })

            // Deposit: the payment methods list the saved card.
            funds("Deposit")
            val methods = state(screen("PaymentMethodFragment"), PaymentMethodViewModel::class.java) {
                it as? PaymentMethodState.Content
            }
            assertEquals(listOf(7001L), methods.cardPaymentMethodsListViewState.paymentMethodsList.map { card ->
                (card as com.pelvonex.payments.ui.common.components.PaymentMethod.DebitCard).xtId
            })

            // Top up with the saved card: the top-up screen for the card and the account, within the server's deposit limit.
            val card = methods.cardPaymentMethodsListViewState.paymentMethodsList.single() as com.pelvonex.payments.ui.common.components.PaymentMethod.DebitCard
            start.await { Drawn.click(Drawn.of(screen("PaymentMethodFragment")), card.cardNumber) }
            val topUp = state(screen("TopUpFragment"), com.pelvonex.payments.ui.topUp.TopUpViewModel::class.java) { it as? com.pelvonex.payments.ui.topUp.TopUpState.Content }
            assertEquals(listOf("2500100", "EUR", "2500.00"), listOf(topUp.accountNumber, topUp.currency, topUp.freeMargin.toPlainString()))
            // The card row's Change takes her back to the methods.
            start.await { Drawn.click(Drawn.of(screen("TopUpFragment")), "Change") }
            screen("PaymentMethodFragment")

            // ... and the bank transfer's row shows the company's account in the account's currency, titled with the account.
            start.await { Drawn.click(Drawn.of(screen("PaymentMethodFragment")), "Bank transfer") }
            val bank = state(screen("BankDepositFragment"), BankDepositViewModel::class.java) { it as? BankDepositState.Content }
            assertTrue(bank.bankDepositInfoList.map { it.value }.containsAll(listOf("PL83101010230000261395100000", "Deposit 2500100")))

            // Withdrawal: the bank transfer is offered, and choosing it lists the user's bank accounts.
            funds("Withdraw")
            val withdrawal = screen("SelectWithdrawalMethodFragment")
            assertEquals(1, state(withdrawal, SelectWithdrawalMethodViewModel::class.java) {
                (it as? SelectWithdrawalMethodState.Content)?.takeIf { s -> s.isAnyBankAccountAdded }
            }.withdrawalMethods.size)
            start.await { Drawn.click(Drawn.of(withdrawal), "Bank transfer") }
            val selectBank = screen("SelectBankAccountFragment")
            val bankAccounts = state(selectBank, SelectBankAccountViewModel::class.java) {
                it as? SelectBankAccountState.Content
            }.bankAccounts
            assertEquals(2, bankAccounts.size)

            // Withdraw 100 EUR to the accepted bank account, confirmed with the code the server "sent by SMS":
            // the server takes it from the trading account and the result shows the amount.
            // Add a bank account: the server's ways of adding one are offered, and the form opens the client office's page.
            start.await { Drawn.click(Drawn.of(selectBank), "Add new bank account") }
            val addAccount = screen("AddAccountFragment")
            val ways = state(addAccount, com.pelvonex.withdrawals.ui.addAccount.AddAccountViewModel::class.java) { it as? com.pelvonex.withdrawals.ui.addAccount.AddAccountState.Content }
            assertEquals(listOf(true, true, false), listOf(ways.isAddByFormEnabled, ways.isAddByBankDepositEnabled, ways.isAddByAiiaEnabled))
            start.await { Drawn.click(Drawn.of(addAccount), "Enter the details") }
            // The page is the client office's bank-account form, opened with a service ticket the sign-on server
            // gave this user (good for one use, as the office takes it); the page itself can't be had here.
            val page = start.await {
                (start.resumed(root, "WebFragment").view as? android.view.ViewGroup)?.let { web ->
                    fun find(v: android.view.View): android.webkit.WebView? = v as? android.webkit.WebView
                        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
                    find(web)?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl }
                }
            }
            assertTrue(page, page.startsWith("https://office.broker.example/j_spring_cas_security_check?ticket=ST-") && page.endsWith("#/bank-accounts/bank-add"))
            assertEquals(user, server.signOn.useServiceTicket(android.net.Uri.parse(page).getQueryParameter("ticket")))
            // Back to the bank accounts by the device's back.
            while (start.screen(root) != "SelectBankAccountFragment") { root.onBackPressedDispatcher.onBackPressed(); start.await { Unit } }

            start.await { Drawn.click(Drawn.of(screen("SelectBankAccountFragment")), bankAccounts.first().accountNumber!!) }
            val form = screen("WithdrawalFragment")
            // The amount is taken only once the form's content has loaded.
            state(form, WithdrawalViewModel::class.java) { it as? WithdrawalState.Content }
            Drawn.await(start, form) { Drawn.type(it, "100") }
            state(form, WithdrawalViewModel::class.java) { (it as? WithdrawalState.Content)?.takeIf { s -> s.amountInputValue == "100" } }
            Drawn.await(start, form) { Drawn.click(it, "Continue") }
            val summary = screen("WithdrawalSummaryFragment")
            start.await { Drawn.click(Drawn.of(summary), "Withdraw") }
            val code = screen("VerificationCodeFragment")
            state(code, VerificationCodeViewModel::class.java) { it as? VerificationCodeState.Content }
            Drawn.await(start, code) { Drawn.type(it, user.smsCode) }
            val result = state(screen("WithdrawalResultFragment"), WithdrawalResultViewModel::class.java) { it as? WithdrawalResultState.Success }
            assertEquals("100.00", result.amount)
            assertEquals(BigDecimal("2400.00"), balance(2500100))

            // Transfer between her own trading accounts: EUR and USD, so an exchange at the server's rate; 50 EUR
            // from the EUR account, confirmed on the summary, leave it and reach the USD account on the server.
            // The first visit opens the friendly reminder over the screen (its title and text are hidden in the tree); its Dismiss closes it.
            funds("Transfer")
            start.await { (nav.currentDestination as? androidx.navigation.fragment.DialogFragmentNavigator.Destination)?.className?.takeIf { it.endsWith("FriendlyReminderBottomSheet") } }
            close("FriendlyReminderBottomSheet", "Dismiss")
            val transfers = screen("InternalTransfersFragment")
            val accounts = state(transfers, InternalTransfersViewModel::class.java) { (it as? InternalTransfersState.Content)?.takeIf { s -> s.exchangeRate != null } }
            assertEquals(listOf(2500100L, 2500101L), listOf(accounts.originTradingAccount.accountNumber, accounts.destinationTradingAccount.accountNumber))
            val usdBefore = balance(2500101)
            Drawn.await(start, transfers) { Drawn.type(it, "50") }
            state(transfers, InternalTransfersViewModel::class.java) { (it as? InternalTransfersState.Content)?.takeIf { s -> s.destinationInputValue.isNotEmpty() } }
            start.await { Drawn.click(Drawn.of(transfers), "Continue") }
            val transferSummary = screen("TransferSummaryFragment")
            start.await { Drawn.click(Drawn.of(transferSummary), "Confirm exchange") }
            start.await { balance(2500100).takeIf { it.compareTo(BigDecimal("2350.00")) == 0 } }
            assertTrue(balance(2500101) > usdBefore)
            // Back to the market watch by the device's back and the Trade tab (More's rows open over the More tab).
            Drawn.tab(start, root, "Trade", "TradingFragment")

            // Interest: this month's accrual and the three past payouts of the account's history.
            // Its entry: the bottom bar's Save tab (the save overview's interest, or interest itself where it is the only product).
            start.await { Drawn.click(root.findViewById(R.id.bottomView), "Save") }
            start.await { start.screen(root)?.takeIf { it == "InterestFragment" } ?: if (start.screen(root) == "SaveFragment") com.pelvonex.save.Drawn.click("SaveCellColumn")?.let { null } else null }
            val interest = state(screen("InterestFragment"), InterestViewModel::class.java) {
                ((it as com.pelvonex.interest.ui.interest.InterestState).interestDetailsResource as? Resource.Success)?.data
            }
            assertEquals("EUR", interest.currency)
            assertEquals(listOf("3.69", "4.45", "4.93"), interest.payouts.map { it.interestEarned.toPlainString() })
            // Each payout is the account's yearly rate applied to the month's average free funds, day by day.
            val account = user.accounts.first { it.number == 2500100L }
            assertEquals(account.interestHistory.map { m ->
                m.averageFreeFunds.multiply(account.interestRate).multiply(BigDecimal(java.time.YearMonth.parse(m.month).lengthOfMonth()))
                    .divide(BigDecimal(36500), 2, java.math.RoundingMode.DOWN).toPlainString()
            }, interest.payouts.map { it.interestEarned.toPlainString() })

            // Interest payout history and a payout's details: all the payouts, and the first one's month.
            Drawn.await(start, screen("InterestFragment")) { Drawn.click(it, "See more") }
            val payoutHistory = screen("PayoutHistoryFragment")
            val payouts = state(payoutHistory, com.pelvonex.interest.ui.payoutHistory.PayoutHistoryViewModel::class.java) {
                ((it as com.pelvonex.interest.ui.payoutHistory.PayoutHistoryState).payoutHistoryResource as? Resource.Success)?.data
            }
            assertEquals(BigDecimal("13.07"), payouts.allTimeInterestPaid)
            // The first payout's row, found by its amount.
            val earned = payouts.payouts.first().interestEarned.toPlainString()
            start.await { Drawn.words(Drawn.of(payoutHistory)).firstOrNull { earned in it }?.let { Drawn.click(Drawn.of(payoutHistory), it) } }
            val payout = state(screen("PayoutDetailsFragment"), com.pelvonex.interest.ui.payoutDetails.PayoutDetailsViewModel::class.java) {
                ((it as com.pelvonex.interest.ui.payoutDetails.PayoutDetailsState).payoutDetails as? Resource.Success)?.data
            }
            assertEquals(BigDecimal("3.69") to BigDecimal("1800.00"), payout.monthInterestEarned to payout.averageFreeFunds)

            // Cash held in stocks, by settings' Stocks summary row (settings by More's row): the account (no stocks bought), then its plan's units.
            Drawn.more(start, root, "Settings")
            Drawn.await(start, screen("SettingsFragment")) { Drawn.click(it, "Stocks summary") }
            val cash = state(screen("CashStocksSummaryFragment"), CashStocksSummaryViewModel::class.java) {
                ((it as com.pelvonex.cashstockssummary.ui.CashStocksSummaryState).viewState as? CashStocksSummaryViewState.Success)?.takeIf { s -> s.headerWithInstruments.isNotEmpty() }
            }
            assertTrue(cash.headerWithInstruments.first().name.endsWith("2500100"))
            Drawn.tab(start, root, "Trade", "TradingFragment")

            // Recurring deposits into the investment plan: the card, the bank order and the trading account are offered.
            // Its entry: the plan's overview (the Portfolio tab's plans row, the plan's row), its Manage sheet's Auto-invest.
            fun autoInvest(name: String): Fragment {
                // A sheet left over the screen (the changes confirmed after an order) is closed with its Got it first.
                start.await { if (nav.currentDestination is androidx.navigation.fragment.DialogFragmentNavigator.Destination) null.also { com.pelvonex.save.Drawn.click("Got it") } else Unit }
                Drawn.tab(start, root, "Portfolio", "PortfolioSectionsFragment")
                start.await { com.pelvonex.save.Drawn.click("PortfolioRow", 1) }
                listOf("Long term", "Manage", "Auto-invest").forEach { word -> start.await { com.pelvonex.save.Drawn.click(word) } }
                return screen(name)
            }
            val investing = autoInvest("InvestingMethodFragment")
            assertEquals(3, state(investing, InvestingMethodViewModel::class.java) { it as? InvestingMethodState.Content }.paymentMethods.size)

            // Auto-invest by card: 60 EUR a month (above the plan's minimum, 50.61, which the server works out) from next month, paid with the saved card; the order
            // summary's consents given and executed, the server keeps the plan and its settings open.
            val methods2 = state(investing, InvestingMethodViewModel::class.java) { it as? InvestingMethodState.Content }.paymentMethods
            assertTrue(methods2.any { it is com.pelvonex.recurringPayments.ui.common.PaymentMethod.DebitCard })
            start.await { Drawn.click(Drawn.of(investing), "Debit card") }
            start.await { Drawn.click(Drawn.of(investing), "Confirm") }
            fun details(amount: String) {
                val screen = screen("AutoInvestDetailsFragment")
                val detailsVm = ViewModelProvider(screen)[com.pelvonex.recurringPayments.ui.autoInvestDetails.AutoInvestDetailsViewModel::class.java]
                val chosen = state(screen, detailsVm.javaClass) { it as? com.pelvonex.recurringPayments.ui.autoInvestDetails.AutoInvestDetailsState.Content }.chosenPeriod
                start.await { Drawn.type(Drawn.of(screen), amount) }
                if (chosen != com.pelvonex.paymentsNetwork.domain.model.Period.MONTHLY)
                    start.await { Drawn.click(Drawn.of(screen), "Monthly") }
                // The first payment's date: its field opens the date picker dialog, where the day 30 days ahead is set and confirmed.
                // The free margin that the typed amount refreshes is written back with the state read before the period was
                // picked, when it lands just as the period is: the field goes, and the period is picked again, as a user does.
                val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 30) }
                start.await { Drawn.click(Drawn.of(screen), "First payment date") ?: null.also {
                    if ((state(screen, detailsVm.javaClass) { it } as? com.pelvonex.recurringPayments.ui.autoInvestDetails.AutoInvestDetailsState.Content)?.chosenDate == null)
                        Drawn.click(Drawn.of(screen), "Monthly") } }
                val picker = start.await { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? android.app.DatePickerDialog)?.takeIf { it.isShowing } }
                picker.datePicker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH))
                picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
                state(screen, detailsVm.javaClass) { (it as? com.pelvonex.recurringPayments.ui.autoInvestDetails.AutoInvestDetailsState.Content)?.takeIf { s ->
                    s.isInputComplete && java.util.Calendar.getInstance().apply { time = s.chosenDate!! }.get(java.util.Calendar.DAY_OF_YEAR) == day.get(java.util.Calendar.DAY_OF_YEAR) } }
                start.await { Drawn.click(Drawn.of(screen), "Confirm") }
            }
            fun execute(): com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsState.Content {
                val summary = screen("YourOrderSummaryFragment")
                val summaryVm = ViewModelProvider(summary)[com.pelvonex.recurringPayments.ui.yourOrderSummary.YourOrderSummaryViewModel::class.java]
                val content = state(summary, summaryVm.javaClass) { it as? com.pelvonex.recurringPayments.ui.yourOrderSummary.YourOrderSummaryState.Content }
                // Each KID consent's box (no word of its own; its text's tap has no click action) beside its text as drawn
                // (the card payment's consent, last, has its string hidden: its text is empty), ticked.
                (content.consent as? com.pelvonex.recurringPayments.ui.yourOrderSummary.Consent.KID)?.consents?.forEach { consent ->
                    start.await { Drawn.tick(Drawn.of(summary), consent.text.replace(Regex("<[^>]*>"), "")) }
                    state<Any>(summary, summaryVm.javaClass) { (it as? com.pelvonex.recurringPayments.ui.yourOrderSummary.YourOrderSummaryState.Content)?.consent
                        ?.let { c -> (c as? com.pelvonex.recurringPayments.ui.yourOrderSummary.Consent.KID)?.consents?.firstOrNull { k -> k.text == consent.text && k.isChecked } } }
                }
                start.await { Drawn.click(Drawn.of(summary), "Execute order") }
                return state(start.resumed(root, "AutoInvestSettingsFragment"), com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsViewModel::class.java) {
                    it as? com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsState.Content
                }
            }
            details("60")
            val selectCard = screen("SelectCardFragment")
            val selectVm = ViewModelProvider(selectCard)[com.pelvonex.recurringPayments.ui.selectCard.SelectCardViewModel::class.java]
            state(selectCard, selectVm.javaClass) { it as? com.pelvonex.recurringPayments.ui.selectCard.SelectCardState.Content }
            start.await { Drawn.click(Drawn.of(selectCard), "Card number") }
            state(selectCard, selectVm.javaClass) { (it as? com.pelvonex.recurringPayments.ui.selectCard.SelectCardState.Content)?.selectedCardIndex }
            start.await { Drawn.click(Drawn.of(selectCard), "Confirm") }
            val created = execute()
            fun amountShown(content: com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsState.Content) =
                (content.paymentContent as com.pelvonex.recurringPayments.ui.common.PaymentContent.DebitCard).investmentDetails.joinToString { it.description }
            assertTrue(amountShown(created), "60" in amountShown(created))

            // View the plan from the start: the recurring entry finds the server's plan and opens its settings;
            // edit its details to 75 EUR, which the server keeps.
            val settingsScreen = autoInvest("AutoInvestSettingsFragment")
            val opened = state(settingsScreen, com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsViewModel::class.java) {
                it as? com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsState.Content
            }
            assertEquals(created.id, opened.id)
            start.await { Drawn.click(Drawn.of(settingsScreen), "Edit") }
            details("75")
            val edited = execute()
            assertTrue(amountShown(edited), "75" in amountShown(edited))

            // Delete it: the settings' delete asks for confirmation, and the server drops the plan, so the
            // recurring entry offers the payment methods for a new one again. (The changes-confirmed sheet
            // the settings open with after the edit is closed first, with its Got it.)
            start.await { (nav.currentDestination as? androidx.navigation.fragment.DialogFragmentNavigator.Destination)?.className?.takeIf { it.endsWith("ChangesConfirmedBottomSheet") } }
            close("ChangesConfirmedBottomSheet", "Got it")
            val settingsAgain = screen("AutoInvestSettingsFragment")
            start.await { Drawn.click(Drawn.of(settingsAgain), "Delete AutoInvest") }
            val deleteSheet = screen("DeletePaymentOrderBottomSheet")
            start.await { Drawn.click(Drawn.of(deleteSheet), "Confirm") }
            start.await { start.screen(root)?.takeIf { it != "DeletePaymentOrderBottomSheet" && it != "AutoInvestSettingsFragment" } }
            autoInvest("InvestingMethodFragment")

            // Card deposit: 100 EUR topped up with the saved card; the payment is processed by the server,
            // which books it on the account (no 3-D Secure action is asked for, so Adyen's own UI is not involved).
            fun processed(): Any = state(screen("ProcessPaymentFragment"), com.pelvonex.payments.ui.processPayment.ProcessPaymentViewModel::class.java) {
                it.takeIf { s -> s !is com.pelvonex.payments.ui.processPayment.ProcessPaymentState.Loading }
            }
            funds("Deposit")
            val deposit = screen("PaymentMethodFragment")
            state(deposit, PaymentMethodViewModel::class.java) { it as? PaymentMethodState.Content }
            start.await { Drawn.click(Drawn.of(deposit), card.cardNumber) }
            val topUpScreen = screen("TopUpFragment")
            val topUpVm = ViewModelProvider(topUpScreen)[com.pelvonex.payments.ui.topUp.TopUpViewModel::class.java]
            state(topUpScreen, topUpVm.javaClass) { it as? com.pelvonex.payments.ui.topUp.TopUpState.Content }
            Drawn.await(start, topUpScreen) { Drawn.type(it, "100") }
            state(topUpScreen, topUpVm.javaClass) { (it as? com.pelvonex.payments.ui.topUp.TopUpState.Content)?.takeIf { s -> s.amountInputValue == "100" } }
            Drawn.await(start, topUpScreen) { Drawn.click(it, "Confirm") }
            assertTrue(processed().toString(), processed() is com.pelvonex.payments.ui.processPayment.ProcessPaymentState.Success)
            assertEquals(BigDecimal("2450.00"), balance(2500100))

            // Add a new card: its details typed in, encrypted as Adyen's client-side encryption does, and
            // checked by the server with a payment of nothing, which keeps the card as the user's.
            funds("Deposit")
            val addCard = screen("PaymentMethodFragment")
            state(addCard, PaymentMethodViewModel::class.java) { it as? PaymentMethodState.Content }
            Drawn.await(start, addCard) { Drawn.click(it, "Add card") }
            val cardForm = screen("CardDetailsFragment")
            // The form's fields in their order: card number, expiry date, CVC (their labels stand beside the fields,
            // outside what they take as input; the cardholder's name is asked only where the form is set to).
            assertTrue(Drawn.await(start, cardForm) { Drawn.words(it).takeIf { w -> "Card number" in w } }.containsAll(listOf("Expiry date", "CVC")))
            listOf("4111111111111111", "0330", "737").forEachIndexed { field, text ->
                Drawn.await(start, cardForm) { Drawn.type(it, text, index = field) }
                start.await { Unit }
            }
            Drawn.await(start, cardForm) { Drawn.click(it, "Save card") }
            assertTrue(processed().toString(), processed() is com.pelvonex.payments.ui.processPayment.ProcessPaymentState.Success)
            assertEquals(listOf(7001L, 7002L), user.cards.map { it.xtId })
            assertEquals(BigDecimal("2450.00"), balance(2500100))
        }
        Timber.uproot(errors)
    }

    /** [user] signs in from the login screen and picks the account [number] from the list the login shows. */
    private fun signInTo(start: AppStart, server: LocalServer, user: Data.User, number: String, remote: Map<String, Any>): com.pelvonex.xmobile2.ui.root.SingleRootActivity {
        val network = start.app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            org.robolectric.Shadows.shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
            org.robolectric.Shadows.shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            org.robolectric.Shadows.shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        org.robolectric.Shadows.shadowOf(network).setNetworkCapabilities(network.activeNetwork, wifi)
        val login = start.toLogin(server, remote)
        com.pelvonex.login.ui.databinding.LoginFragmentBinding.bind(login.supportFragmentManager.fragments.first { it is com.pelvonex.login.ui.LoginFragment }.requireView()).apply {
            usernameInput.setText(user.login)
            passwordInput.setText(user.password)
            loginBtn.performClick()
        }
        val choice = start.start(start.await {
            org.robolectric.Shadows.shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == "com.pelvonex.login.ui.accounts.AccountsActivity" }
        })
        val list = start.await {
            choice.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view
                ?.let { com.pelvonex.login.ui.databinding.AccountsListFragmentBinding.bind(it) }?.takeIf { (it.accountsList.adapter?.itemCount ?: 0) > 0 }
        }
        start.await {
            (0 until list.accountsList.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.accountsList.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { number in Drawn.words(it) }
            }
        }.performClick()
        list.confirmBtn.performClick()
        val root = start.start(start.await {
            org.robolectric.Shadows.shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == com.pelvonex.xmobile2.ui.root.SingleRootActivity::class.java.name }
        }) as com.pelvonex.xmobile2.ui.root.SingleRootActivity
        start.await { start.screen(root)?.takeIf { it == "TradingFragment" } }
        return root
    }
}
