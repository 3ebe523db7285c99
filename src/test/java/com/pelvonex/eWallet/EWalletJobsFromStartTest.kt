package com.pelvonex.eWallet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvonex.eWallet.ui.accountDetails.AccountDetailsState
import com.pelvonex.eWallet.ui.accountDetails.AccountDetailsViewModel
import com.pelvonex.eWallet.ui.exchange.ExchangeState
import com.pelvonex.eWallet.ui.exchange.ExchangeViewModel
import com.pelvonex.eWallet.ui.ownTransfer.OwnTransferState
import com.pelvonex.eWallet.ui.ownTransfer.OwnTransferViewModel
import com.pelvonex.eWallet.ui.card.settings.changePin.ChangePinState
import com.pelvonex.eWallet.ui.card.settings.changePin.ChangePinViewModel
import com.pelvonex.eWallet.ui.card.settings.limits.EWalletCardLimitsState
import com.pelvonex.eWallet.ui.card.settings.limits.EWalletCardLimitsViewModel
import com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.ChangeCardLimitsBottomSheetViewModel
import com.pelvonex.eWallet.ui.externalTransfer.ExternalTransferState
import com.pelvonex.eWallet.ui.externalTransfer.ExternalTransferViewModel
import com.pelvonex.eWallet.ui.externalTransfer.details.ExternalTransferDetailsViewModel
import com.pelvonex.eWallet.ui.card.EWalletCardState
import com.pelvonex.eWallet.ui.card.EWalletCardViewModel
import com.pelvonex.eWallet.ui.dashboard.DashboardState
import com.pelvonex.eWallet.ui.dashboard.DashboardViewModel
import com.pelvonex.eWallet.ui.transactionDetails.TransactionDetailsState
import com.pelvonex.eWallet.ui.transactionDetails.TransactionDetailsViewModel
import com.pelvonex.eWallet.ui.transactionHistory.TransactionHistoryState
import com.pelvonex.eWallet.ui.transactionHistory.TransactionHistoryViewModel
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint
import com.pelvonex.navigationCenter.navigation.ui.direction.eWallet.EWalletDirection
import com.pelvonex.utils.coroutines.Resource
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
import com.pelvonex.eWallet.integration.GoogleWalletStatus
import unnamed.getDefaults
import unnamed.getOverrides

/**
 * The e-wallet's jobs done in the running app: anna.local signs in, opens her e-wallet's dashboard, and
 * each job is done through its screens' drawn controls, checked against what the local server keeps.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class EWalletJobsFromStartTest {

    @Test
    fun `a signed-in user does the e-wallet jobs and the local server keeps their results`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { it.login == "anna.local" }.apply {
            twoFactor = false
            accounts.removeIf { it.number != 2500100L }
        }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)
            val settings = FirebaseRemoteConfig.getInstance().setDefaultsAsync(getDefaults() + getOverrides() + server.settings() +
                mapOf("feature_welcome_screen" to false, "feature_ewallet" to true, "feature_ewallet_google_wallet" to true,
                "feature_ewallet_own_transfer" to true, "feature_ewallet_external_transfer" to true))
            start.await { settings.takeIf { it.isComplete } }

            fun screen(name: String): Fragment = start.top(root, name)
            fun <V : ViewModel> vm(fragment: Fragment, type: Class<V>): V = ViewModelProvider(fragment)[type]
            fun <S : Any> state(fragment: Fragment, type: Class<out ViewModel>, loaded: (Any) -> S?): S = start.state(fragment, type, loaded)
            // The dashboard, by More's E-wallet row (an unlock is set up first, below).
            fun dashboard(): Pair<Fragment, DashboardState> = Drawn.more(start, root, "E-wallet").let { screen("DashboardFragment") }.let { f ->
                f to state(f, DashboardViewModel::class.java) { (it as DashboardState).takeIf { s -> s.transactions is Resource.Success && s.accountBalances is Resource.Success } }
            }
            // A sheet takes its buttons' taps once it has opened fully: tapped until its work is done.
            fun tap(sheet: String, word: String): Nothing? {
                root.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
                    .firstOrNull { it.javaClass.simpleName == sheet && it.isResumed }?.let { Drawn.click(Drawn.of(it), word) }
                return null
            }
            fun cardScreen(): Fragment {
                dashboard()
                start.await { start.click("TopbarElementsEnd") }
                val card = screen("EWalletCardFragment")
                state(card, EWalletCardViewModel::class.java) { ((it as EWalletCardState).cardDetails as? Resource.Success)?.data }
                return card
            }
            fun cardSettings(): Fragment = cardScreen().let { card ->
                start.await { Drawn.click(Drawn.of(card), "Settings") }
                screen("EWalletCardSettingsFragment")
            }

            // Turn on an unlock for the e-wallet: with none set up, the e-wallet's entry asks for it; its Turn on opens
            // the unlock method screen, whose passcode set-up takes a passcode typed twice on its keys, and the
            // e-wallet's entry then goes on to the dashboard. Every later unlock takes that passcode on its keys.
            fun keys(name: String) = "1984".forEach { digit ->
                start.await { Drawn.click(Drawn.of(start.resumed(root, name)), digit.toString()) }
                start.await { Unit }
            }
            fun unlock() {
                start.await { start.screen(root)?.takeIf { it == "UnlockFragment" } }
                keys("UnlockFragment")
            }
            Drawn.more(start, root, "E-wallet")
            start.await { Drawn.click(Drawn.of(screen("TurnOnBiometricsFragment")), "Turn on") }
            start.await { Drawn.click(Drawn.of(start.resumed(root, "UnlockMethodFragment")), "Passcode") }
            repeat(2) { keys("SetPasscodeFragment") }
            start.await { start.screen(root)?.takeIf { it == "UnlockMethodFragment" } }

            // Add the card to Google Wallet as the dashboard first offers it: the stand-in device has no active
            // wallet, so the card is not added there, and the dashboard opens the sheet with the card's data from
            // the server; its button pushes the card to the stand-in, which opens no wallet, and the sheet closes.
            val walletErrors = mutableListOf<String>()
            val walletLog = object : Timber.Tree() {
                override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                    val text = message + (t?.stackTraceToString() ?: "")
                    if (priority >= android.util.Log.ERROR && ("eWallet" in text || "PushProvisioning" in text)) walletErrors += text
                }
            }
            Timber.plant(walletLog)
            Drawn.more(start, root, "E-wallet")
            val walletSheet = start.resumed(root, "AddCardToGoogleWalletBottomSheet")
            val opc = com.pelvonex.eWallet.ui.bottomSheet.card.addToGoogleWallet.AddCardToGoogleWalletBottomSheetArgs.fromBundle(walletSheet.requireArguments()).opc
            assertEquals(listOf("5670", "Anna Nowak"), listOf(opc.panLastDigits, opc.userData.name))
            start.await { Drawn.click(Drawn.of(walletSheet), "Add to Google Wallet") }
            start.await { start.screen(root)?.takeIf { it == "DashboardFragment" } }

            // See the account's details: the EUR account's IBAN as the server keeps it.
            var (board, boardState) = dashboard()
            assertEquals("EUR", (boardState.accountBalances as Resource.Success).data.list.single().currency)
            Drawn.await(start, board) { Drawn.click(it, "EUR") }
            val details = state(screen("AccountDetailsFragment"), AccountDetailsViewModel::class.java) {
                ((it as AccountDetailsState).resource as? Resource.Success)?.data
            }
            assertEquals("LT793250000050010101", details.iban)

            // Transaction history and a transaction's details (back on the dashboard by the device's back): the server's
            // three transactions, the top-up's details.
            root.onBackPressedDispatcher.onBackPressed()
            board = screen("DashboardFragment")
            Drawn.await(start, board) { Drawn.click(it, "Show all") }
            val history = screen("TransactionHistoryFragment")
            val transactions = state(history, TransactionHistoryViewModel::class.java) {
                ((it as TransactionHistoryState).transactionsWithDate as? Resource.Success)?.data
            }.values.flatten()
            assertEquals(setOf("Online bookshop", "Grocery store", "Top-up"), transactions.map { it.title }.toSet())
            Drawn.await(start, history) { Drawn.click(it, "Top-up") }
            val topUp = state(screen("TransactionDetailsFragment"), TransactionDetailsViewModel::class.java) {
                ((it as TransactionDetailsState).entry as? Resource.Success)?.data
            }
            assertEquals("EW101-1", (topUp as com.pelvonex.eWallet.ui.transactionDetails.TransactionDetailsEntry.Base).reference)

            // Add a currency account: a USD account is created on the server and its details are shown.
            boardState = dashboard().second
            board = screen("DashboardFragment")
            Drawn.await(start, board) { Drawn.click(it, "Add currency") }
            val currencies = screen("AddCurrencyAccountFragment")
            Drawn.await(start, currencies) { Drawn.click(it, "USD") }
            val usd = state(screen("AccountDetailsFragment"), AccountDetailsViewModel::class.java) { (it as AccountDetailsState).takeIf { s -> s.resource !is Resource.Loading } }
            assertEquals("USD", usd.accountBalance.currency)
            assertEquals(true, (usd.resource as Resource.Success).data.iban.startsWith("LT"))
            assertEquals(listOf("EUR", "USD"), (dashboard().second.accountBalances as Resource.Success).data.list.map { it.currency })

            // Exchange: 100 EUR into the new USD account at the server's rate; the server moves the money.
            board = dashboard().first
            start.await { Drawn.click(Drawn.of(board), "Exchange") }
            val exchange = screen("ExchangeFragment")
            assertEquals("USD", state(exchange, ExchangeViewModel::class.java) { it as ExchangeState }.inputTo.fxAccount.currency)
            Drawn.await(start, exchange) { Drawn.type(it, "100") }
            val rated = state(exchange, ExchangeViewModel::class.java) { (it as ExchangeState).takeIf { s -> s.fxRateResource is Resource.Success && s.currentChangedInput == null } }
            assertEquals("100.00", (rated.fxRateResource as Resource.Success).data.let { it as com.pelvonex.eWallet.domain.model.fx.FxRateResult.Success }.fxRate!!.sourceAccount.amount!!.toPlainString())
            Drawn.await(start, exchange) { Drawn.click(it, "Next") }
            Drawn.await(start, screen("ExchangeConfirmationFragment")) { Drawn.click(it, "Continue") }
            val afterFx = start.await {
                (vm(start.resumed(root, "DashboardFragment"), DashboardViewModel::class.java).stateFlow.value!!.accountBalances as? Resource.Success)?.data?.list
                    ?.takeIf { l -> l.size == 2 && l.first().balance.compareTo(BigDecimal("540")) == 0 }
            }
            assertTrue(afterFx[1].balance.signum() > 0)

            // Own transfer: 50 EUR from the e-wallet to the EUR trading account.
            board = dashboard().first
            start.await { Drawn.click(Drawn.of(board), "Transfer") }
            start.await { start.screen(root)?.takeIf { it == "OwnTransferFragment" } ?: tap("ChooseTransferTypeBottomSheet", "Own transfer") }
            val own = screen("OwnTransferFragment")
            assertEquals(2500100, state(own, OwnTransferViewModel::class.java) { it as OwnTransferState }.inputTo.ownTransferAccount.accountId)
            Drawn.await(start, own) { Drawn.type(it, "50") }
            state(own, OwnTransferViewModel::class.java) { (it as OwnTransferState).takeIf { s -> s.validationResource is Resource.Success } }
            Drawn.await(start, own) { Drawn.click(it, "Next") }
            Drawn.await(start, screen("OwnTransferConfirmationFragment")) { Drawn.click(it, "Continue") }
            start.await {
                (vm(start.resumed(root, "DashboardFragment"), DashboardViewModel::class.java).stateFlow.value!!.accountBalances as? Resource.Success)?.data?.list
                    ?.takeIf { l -> l.first().balance.compareTo(BigDecimal("490")) == 0 }
            }

            assertEquals(BigDecimal("2550.00"), server.market.accountsOf(user).single().balance.setScale(2))

            // External transfer: 25 EUR to a checked IBAN; confirming asks for the unlock, after which the
            // confirmation sends the transfer, and the server takes it from the account.
            board = dashboard().first
            start.await { Drawn.click(Drawn.of(board), "Transfer") }
            start.await { start.screen(root)?.takeIf { it == "ExternalTransferFragment" } ?: tap("ChooseTransferTypeBottomSheet", "External transfer") }
            val recipient = screen("ExternalTransferFragment")
            // The recipient's inputs by their hints; Continue checks the IBAN on the server before the details. The
            // account number goes in last, so its field never loses the focus: only Continue's check names its bank.
            start.await { start.type("First name", "Jan") }
            start.await { start.type("Last name", "Kowalski") }
            start.await { start.type("Account number", "PL61109010140000071219812874") }
            Drawn.await(start, recipient) { Drawn.click(it, "Continue") }
            val transferDetails = screen("ExternalTransferDetailsFragment")
            val checked = state(recipient, ExternalTransferViewModel::class.java) { (it as ExternalTransferState).takeIf { s -> s.validationResource is Resource.Success } }
            assertTrue((checked.validationResource as Resource.Success).data is com.pelvonex.eWallet.domain.model.externalTransfer.IbanValidationResult.Success)
            // The amount and the title: the details' two fields, in their order (their labels' strings are empty).
            Drawn.await(start, transferDetails) { Drawn.type(it, "25", index = 0) }
            Drawn.await(start, transferDetails) { Drawn.type(it, "Rent", index = 1) }
            state(transferDetails, ExternalTransferDetailsViewModel::class.java) {
                (it as com.pelvonex.eWallet.ui.externalTransfer.details.ExternalTransferDetailsState).takeIf { s -> s.validationResource is Resource.Success }
            }
            Drawn.await(start, transferDetails) { Drawn.click(it, "Continue") }
            val confirmation = screen("ExternalTransferConfirmationFragment")
            // The recipient's line ends with the bank the server's IBAN check gives (PL, 1090: the data's Local Bank).
            assertEquals("Local Bank", Drawn.await(start, confirmation) { Drawn.words(it).firstOrNull { w -> w.startsWith("Jan Kowalski") } }.lines().last())
            Drawn.await(start, confirmation) { Drawn.click(it, "Confirm") }
            unlock()
            start.await {
                (vm(start.resumed(root, "DashboardFragment"), DashboardViewModel::class.java).stateFlow.value!!.accountBalances as? Resource.Success)?.data?.list
                    ?.takeIf { l -> l.first().balance.compareTo(BigDecimal("465")) == 0 }
            }

            // The card: shown with the server's details.
            dashboard()
            start.await { start.click("TopbarElementsEnd") }
            var card = screen("EWalletCardFragment")
            val cardDetails = state(card, EWalletCardViewModel::class.java) { ((it as EWalletCardState).cardDetails as? Resource.Success)?.data }
            assertEquals("5375000012345670", cardDetails.number)

            // The card screen offers Google Wallet too (the card not added on the stand-in): tapping it asks the
            // server for the card's data again and pushes it to the stand-in, and the screen goes on offering it.
            assertEquals(GoogleWalletStatus.CARD_NOT_ADDED,
                state(card, EWalletCardViewModel::class.java) { (it as EWalletCardState).googleWalletStatus.takeIf { s -> s != GoogleWalletStatus.UNKNOWN } })
            start.await { Drawn.click(Drawn.of(card), "Add to Google Wallet") }
            start.await { Unit }
            Timber.uproot(walletLog)
            assertEquals(listOf<String>(), walletErrors)
            assertTrue("Add to Google Wallet" in start.await { Drawn.words(Drawn.of(card)).takeIf { it.isNotEmpty() } })

            // Card limits: the card's settings open its limits from the server, and the online limit is changed to 800.
            // The settings' rows show hidden strings: each is clicked by its place among the rows (`ActionListItem`),
            // which the screen's code fixes: contactless payments, card limits, e-PIN, PIN, delete.
            start.await { Drawn.click(Drawn.of(card), "Settings") }
            Drawn.await(start, screen("EWalletCardSettingsFragment")) { Drawn.click(it, "ActionListItem", 1) }
            val limitsScreen = screen("EWalletCardLimitsFragment")
            val limits = state(limitsScreen, EWalletCardLimitsViewModel::class.java) { ((it as EWalletCardLimitsState).limitsResource as? Resource.Success)?.data }
            assertEquals(BigDecimal("1000.00"), limits.online.limit.amount)
            // The first section's Edit is the online limit's.
            Drawn.await(start, limitsScreen) { Drawn.click(it, "Edit") }
            val sheet = screen("ChangeCardLimitsBottomSheet")
            Drawn.await(start, sheet) { Drawn.type(it, "800") }
            state(sheet, ChangeCardLimitsBottomSheetViewModel::class.java) {
                (it as com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.ChangeCardLimitsBottomSheetState).lastValidationResult
                    as? com.pelvonex.eWallet.domain.model.limits.LimitsValidationResult.Success
            }
            // Its save button's string is empty and shared (the help screen's title): found by its tag, the sheet's only button.
            start.await { start.screen(root)?.takeIf { it == "UnlockFragment" } ?: start.click("ButtonNew").let { null } }
            // Saving asks for the unlock; after it the limits screen reopens the sheet, which sends the change.
            unlock()
            start.await { user.ewallet.card.limits["online"]?.takeIf { it.compareTo(BigDecimal("800")) == 0 } }

            // Show and change the PIN: the settings' PIN row asks for the unlock, after which the PIN screen shows the
            // server's PIN; its change asks for the unlock again, and a new PIN typed twice is kept by the server.
            Drawn.await(start, cardSettings()) { Drawn.click(it, "ActionListItem", 3) }
            unlock()
            val showPin = screen("ShowPinFragment")
            assertEquals("1357", state(showPin, com.pelvonex.eWallet.ui.card.settings.showPin.ShowPinViewModel::class.java) {
                ((it as com.pelvonex.eWallet.ui.card.settings.showPin.ShowPinState).pin as? Resource.Success)?.data
            })
            start.await { Drawn.click(Drawn.of(showPin), "Change PIN") }
            unlock()
            val changePin = screen("ChangePinFragment")
            state(changePin, ChangePinViewModel::class.java) { (it as ChangePinState).takeIf { s -> s.cardToken is Resource.Success } }
            start.await { Drawn.type(Drawn.of(changePin), "2580") }
            start.await { state(changePin, ChangePinViewModel::class.java) { (it as ChangePinState).takeIf { s -> s.pin == "2580" } } }
            start.await { user.ewallet.card.pin.takeIf { it == "2580" } ?: changePin.view?.let { Drawn.type(it, "2580"); null } }

            // Show and change the e-PIN the same way, from the settings' e-PIN row.
            Drawn.await(start, cardSettings()) { Drawn.click(it, "ActionListItem", 2) }
            unlock()
            val showEpin = screen("ShowEpinFragment")
            assertEquals("2468", state(showEpin, com.pelvonex.eWallet.ui.card.settings.showEpin.ShowEpinViewModel::class.java) {
                ((it as com.pelvonex.eWallet.ui.card.settings.showEpin.ShowEpinState).epin as? Resource.Success)?.data
            })
            start.await { Drawn.click(Drawn.of(showEpin), "Change e-PIN") }
            unlock()
            val changeEpin = screen("ChangeEpinFragment")
            state(changeEpin, com.pelvonex.eWallet.ui.card.settings.changeEpin.ChangeEpinViewModel::class.java) {
                (it as com.pelvonex.eWallet.ui.card.settings.changeEpin.ChangeEpinState).takeIf { s -> s.cardToken is Resource.Success }
            }
            start.await { Drawn.type(Drawn.of(changeEpin), "1122") }
            start.await { state(changeEpin, com.pelvonex.eWallet.ui.card.settings.changeEpin.ChangeEpinViewModel::class.java) {
                (it as com.pelvonex.eWallet.ui.card.settings.changeEpin.ChangeEpinState).takeIf { s -> s.epin == "1122" } } }
            start.await { user.ewallet.card.epin.takeIf { it == "1122" } ?: changeEpin.view?.let { Drawn.type(it, "1122"); null } }

            // Freeze the card, then delete it: the card screen's Freeze and its sheet's confirmation freeze it
            // on the server; a frozen card offers Delete, whose sheet's confirmation asks for the unlock, after
            // which the card is deleted on the server and the screen shows it gone.
            dashboard()
            start.await { start.click("TopbarElementsEnd") }
            card = screen("EWalletCardFragment")
            state(card, EWalletCardViewModel::class.java) { ((it as EWalletCardState).cardDetails as? Resource.Success)?.data }
            start.await { Drawn.click(Drawn.of(card), "Freeze") }
            start.await { user.ewallet.card.status.takeIf { it == "FROZEN" } ?: tap("EWalletCardFreezeBottomSheet", "Freeze") }
            card = screen("EWalletCardFragment")
            start.await { Drawn.click(Drawn.of(card), "Delete card") }
            start.await { start.screen(root)?.takeIf { it == "UnlockFragment" } ?: tap("EWalletCardDeleteBottomSheet", "Delete") }
            unlock()
            start.await { user.ewallet.card?.let { null } ?: Unit }
            state(start.resumed(root, "EWalletCardFragment"), EWalletCardViewModel::class.java) { (it as EWalletCardState).takeIf { s -> s.isCardDeleted } }
        }
    }
}
