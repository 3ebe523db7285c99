package com.pelvonex.statusBar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.pelvonex.xmobile2.R
import com.pelvonex.statusBar.ui.status.StatusBarViewModel
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import java.nio.file.Paths
import java.time.Duration
import java.util.Locale
import localserver.Data
import localserver.LocalServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The root's status bar and top banner in the running app, signed in as a local-server user: the account summary, the broker's alert, verify and deposit. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class StatusBarJobsFromStartTest {

    @Test
    fun `the status bar shows the account and the broker's alert, verifies and deposits`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { it.login == "carl.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)
            // The account summary: the bar shows the account's value from the server (its balance, no positions);
            // tapped, it opens on its free funds and margin.
            val account = user.accounts.single()
            val value = "%,.2f".format(Locale.US, account.balance).replace(',', ' ')
            val bar = start.await { viewModel<StatusBarViewModel>(root) }
            start.await { click(root.window.decorView, "$value ${account.currency}") }
            start.await { bar.accountSummaryState.value?.takeIf { it.isExpanded } }
            start.await {
                texts(root.window.decorView).takeIf { texts -> listOf("Account value", value, "Free funds", "Margin", "0.00").all { it in texts } }
            }
            // The broker's global alert from the server in the top banner; closed with its close word, it is gone.
            val banner = start.await { views(root.window.decorView).firstOrNull { it.id == R.id.topBanner && it.isShown } }
            start.await { views(banner).filterIsInstance<TextView>().firstOrNull { it.text.trim() == data.globalAlert.title } }
            views(banner).filterIsInstance<TextView>().single { it.text == "Close" }.let { (it.parent as View).performClick() }
            start.await { banner.takeIf { !it.isShown } }
            // Verify from the status bar: the intelligent button's verify action opens verification,
            // whose loader goes on to the bank-transfer step the server's activation methods name.
            bar.onIntelligentButtonClick(IntelligentButtonAction.VERIFY_ACCOUNT, false)
            start.await { start.screen(root)?.takeIf { it == "FourthlineBankAccountPreparationFragment" } }
            // Deposit from it: the intelligent button's manage-funds action opens the payments' entry.
            bar.onIntelligentButtonClick(IntelligentButtonAction.MANAGE_FUNDS, false)
            start.await {
                when (val at = root.findNavController(R.id.navHostFragment).currentDestination) {
                    is FragmentNavigator.Destination -> at.className
                    is DialogFragmentNavigator.Destination -> at.className
                    else -> null
                }?.takeIf { it.contains(".manageFunds") }
            }
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The texts of the Compose nodes under [view]. */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<RootForTest>()
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text.trim() } ?: emptyList() }

    /** Clicks the clickable Compose node nearest to the one under [view] that shows [label]; null while there is none. */
    private fun click(view: View, label: String): Unit? {
        val shown = views(view).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true } ?: return null
        val clickable = generateSequence(shown) { it.parent }
            .firstNotNullOfOrNull { near -> nodes(near).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } } ?: return null
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        return Unit
    }

    private inline fun <reified T : ViewModel> viewModel(root: SingleRootActivity): T? =
        (fragments(root.supportFragmentManager).filter { it.isAdded }.map { it.viewModelStore } + root.viewModelStore)
            .firstNotNullOfOrNull { store -> store.keys().lastOrNull { it.endsWith(T::class.java.name) }?.let { store[it] } } as? T

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
