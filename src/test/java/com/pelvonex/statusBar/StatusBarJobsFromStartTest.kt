package com.pelvonex.statusBar

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.pelvonex.xmobile2.R
import com.pelvonex.statusBar.ui.status.StatusBarViewModel
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import com.pelvonex.xmobile2.ui.wallet.cashoperation.filter.CashOperationsFilterViewModel
import java.math.BigDecimal
import java.nio.file.Paths
import java.time.Duration
import java.util.Locale
import localserver.Data
import localserver.LocalServer
import localserver.Market
import localserver.Xapi5Market
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The root's status bar and top banner in the running app, signed in as a local-server user: the account summary, the broker's alert, verify and deposit. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class StatusBarJobsFromStartTest {

    @Test
    fun `the status bar shows the account and the broker's alert, verifies and deposits`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { it.login == "carl.local" }
        // A position closed ten days ago, for the wallet's date filter: the server computes it from the daily closes.
        user.accounts.single().pastTrades.add(Data.PastTrade().apply { symbol = "EURUSD"; side = Market.BUY; volume = BigDecimal("0.10"); daysAgo = 10 })
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)
            // The account summary: the bar shows the account's value from the server (its balance, no positions);
            // tapped, it opens on its free funds and margin.
            val account = user.accounts.single()
            val value = "%,.2f".format(Locale.US, account.balance).replace(',', ' ')
            val bar = start.await { viewModel<StatusBarViewModel>(root) }
            start.await { start.click("$value ${account.currency}") }
            start.await { bar.accountSummaryState.value?.takeIf { it.isExpanded } }
            start.await {
                start.nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text.trim() } ?: emptyList() }
                    .takeIf { texts -> listOf("Account value", value, "Free funds", "Margin", "0.00").all { it in texts } }
            }
            // The broker's global alert from the server in the top banner; closed with its close word, it is gone.
            val banner = start.await { views(root.window.decorView).firstOrNull { it.id == R.id.topBanner && it.isShown } }
            start.await { views(banner).filterIsInstance<TextView>().firstOrNull { it.text.trim() == data.globalAlert.title } }
            views(banner).filterIsInstance<TextView>().single { it.text == "Close" }.let { (it.parent as View).performClick() }
            start.await { banner.takeIf { !it.isShown } }
            // Verify from the status bar: with the account verified by the back office (not yet open), the intelligent
            // button offers verification; tapped, it opens it, whose loader goes on to the bank-transfer step the
            // server's activation methods name.
            Xapi5Market.setStatus(server, user, "VERIFIED")
            start.await { bar.accountSummaryState.value?.intelligentButtonState?.takeIf { it.visible && it.action == IntelligentButtonAction.VERIFY_ACCOUNT } }
            start.await { start.click("IntelligentButton") }
            start.await { start.screen(root)?.takeIf { it == "FourthlineBankAccountPreparationFragment" } }
            // Deposit: back on the market watch, once the back office opens the account the button offers manage funds,
            // which it opens, the payments' entry.
            start.await { start.screen(root)?.takeIf { it == "TradingFragment" }.also { if (it == null) root.onBackPressedDispatcher.onBackPressed() } }
            Xapi5Market.setStatus(server, user, "OPEN")
            start.await { bar.accountSummaryState.value?.intelligentButtonState?.takeIf { it.visible && it.action == IntelligentButtonAction.MANAGE_FUNDS } }
            start.await { start.click("IntelligentButton") }
            start.await {
                when (val at = root.findNavController(R.id.navHostFragment).currentDestination) {
                    is FragmentNavigator.Destination -> at.className
                    is DialogFragmentNavigator.Destination -> at.className
                    else -> null
                }?.takeIf { it.contains(".manageFunds") }
            }
            // The legacy wallet [160]: with the remote portfolio flag off, the Portfolio tab opens the older wallet,
            // whose closed positions' tab lists the position the server opened and closed, under its number.
            if (root.findNavController(R.id.navHostFragment).currentDestination is DialogFragmentNavigator.Destination) {
                start.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.onBackPressed()
            }
            start.toMarketWatch(root)
            val state = server.market.accountsOf(user).single()
            val opened = server.market.open(state, "EURUSD", Market.BUY, Market.MARKET, BigDecimal("0.10"), null, null, null, "", 0)
            server.market.close(state, opened.order().toInt(), null)
            server.market.transfer(state, BigDecimal("250.00"), "Deposit")
            start.configure(server, "feature_new_portfolio" to false)
            start.await { start.click(root.window.decorView, root.getString(com.pelvonex.localizations.R.string.navigation_bar_portfolio)) }
            start.top(root, "WalletFragment")
            tab(start, root, 2)
            val closed = state.closed.last().positionId.toString()
            val past = state.closed.first().positionId.toString()
            // ... and, further down, the one closed ten days ago: both in the default range, the last three months.
            start.await { shown(root, R.id.position, closed) }
            list(root, R.id.historyPositionsList).scrollToPosition(1)
            start.await { shown(root, R.id.position, past) }
            // The date filter, opened by the summary: Today, applied, leaves only the position closed today.
            views(root.window.decorView).first { it.id == R.id.historyPositionsSummary && it.isShown }.performClick()
            start.top(root, "HistoryFilterFragment")
            pick(start, views(root.window.decorView).first { it.id == R.id.dateSpinner && it.isShown } as Spinner, "Today")
            start.await { start.click(root.window.decorView, "Apply") }
            start.top(root, "WalletFragment")
            start.await { shown(root, R.id.position, closed)?.takeIf { list(root, R.id.historyPositionsList).adapter?.itemCount == 1 } }
            // The cash operations' tab lists the profits the server booked for both and the deposit, under their
            // numbers; its date filter, opened by its summary, Today applied, leaves today's profit and deposit; its
            // type search lists the types the server offers, Deposit is checked and handed back to the filter.
            tab(start, root, 3)
            val (pastProfit, profit, deposit) = state.operations.map { it.id.toString() }
            start.await { shown(root, R.id.cashOperationTicket, deposit) }
            list(root, R.id.cashOperationsList).scrollToPosition(2)
            start.await { shown(root, R.id.cashOperationTicket, pastProfit) }
            views(root.window.decorView).first { it.id == R.id.cashOperationsSummary && it.isShown }.performClick()
            start.top(root, "CashOperationsFilterFragment")
            // Used once loaded: its view model has built its first item's badges.
            start.await { viewModel<CashOperationsFilterViewModel>(root)?.badges?.value }
            pick(start, views(root.window.decorView).first { it.id == R.id.dateSpinner && it.isShown } as Spinner, "Today")
            start.await { start.click(root.window.decorView, "Apply") }
            start.top(root, "WalletFragment")
            start.await { shown(root, R.id.cashOperationTicket, deposit)?.takeIf { list(root, R.id.cashOperationsList).adapter?.itemCount == 2 } }
            list(root, R.id.cashOperationsList).scrollToPosition(1)
            start.await { shown(root, R.id.cashOperationTicket, profit) }
            views(root.window.decorView).first { it.id == R.id.cashOperationsSummary && it.isShown }.performClick()
            start.top(root, "CashOperationsFilterFragment")
            start.await { viewModel<CashOperationsFilterViewModel>(root)?.badges?.value }
            start.await { start.click(root.window.decorView, "Type") }
            start.top(root, "CashOperationTypeFilterFragment")
            start.await { listOf("Deposit", "Withdrawal", "Close trade").map { shown(root, R.id.typeName, it) }.takeIf { it.all { row -> row != null } }?.first() }
                .let { ((it.parent as View).findViewById<View>(R.id.typeCheckbox)).performClick() }
            root.onBackPressedDispatcher.onBackPressed()
            start.top(root, "CashOperationsFilterFragment")
            // Back on the filter, Deposit is its badge; applied, the list holds the server's deposit only.
            start.await { views(root.window.decorView).firstOrNull { it.id == R.id.badgeLabel && it.isShown && (it as TextView).text == "Deposit" } }
            start.await { start.click(root.window.decorView, "Apply") }
            start.top(root, "WalletFragment")
            start.await { shown(root, R.id.cashOperationTicket, deposit)?.takeIf { list(root, R.id.cashOperationsList).adapter?.itemCount == 1 } }
        }
    }

    private fun shown(root: SingleRootActivity, id: Int, text: String): View? =
        views(root.window.decorView).firstOrNull { it.id == id && it.isShown && (it as TextView).text == text }

    private fun tab(start: AppStart, root: SingleRootActivity, at: Int) =
        start.await { views(root.window.decorView).firstOrNull { it.id == R.id.walletTabs && it.isShown } as ViewGroup? }
            .let { (it.getChildAt(0) as ViewGroup).getChildAt(at).performClick() }

    private fun list(root: SingleRootActivity, id: Int): RecyclerView =
        views(root.window.decorView).first { it.id == id && it.isShown } as RecyclerView

    /**
     * Picks [label] from [spinner], once it shows the range in force, the default, as a finger does: a tap opens its
     * list, a tap on the row chooses it; the filter then shows the picked range's dates.
     */
    private fun pick(start: AppStart, spinner: Spinner, label: String) {
        start.await { spinner.takeIf { it.selectedItem == "Last three months" } }
        val range = start.await { dates(spinner) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        val list = start.await { AppStart.windows().flatMap { views(it) }.lastOrNull { it is ListView && it.isShown && it.childCount > 0 } as ListView? }
        val at = (0 until list.adapter.count).first { list.adapter.getItem(it) == label }
        list.performItemClick(list.getChildAt(at - list.firstVisiblePosition), at, list.adapter.getItemId(at))
        start.await { dates(spinner)?.takeIf { it != range } }
    }

    private fun dates(spinner: Spinner): String? =
        (views(spinner.rootView).firstOrNull { it.id == R.id.dateRangeText && it.isShown } as TextView?)?.text?.toString()?.takeIf { it.isNotEmpty() }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : ViewModel> viewModel(root: SingleRootActivity): T? =
        (fragments(root.supportFragmentManager).filter { it.isAdded }.map { it.viewModelStore } + root.viewModelStore)
            .firstNotNullOfOrNull { store -> store.keys().lastOrNull { it.endsWith(T::class.java.name) }?.let { store[it] } } as? T

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
