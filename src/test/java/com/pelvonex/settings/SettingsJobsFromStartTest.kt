package com.pelvonex.settings

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.settings.domain.model.notifications.NotificationMatrixData
import com.pelvonex.settings.ui.notifications.NotificationMatrixViewModel
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import localserver.Market
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The settings in the running app, signed in as a local-server user: notification choices, order confirmation and the stocks summary. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class SettingsJobsFromStartTest {

    @Test
    fun `the user switches a push notification channel and order confirmation, and sees the stocks held`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { it.login == "carl.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            // The user holds a stock, bought before this start.
            val held = data.instruments.first { it.displayAssetClass == "STOCK" }
            val account = server.market.account(user.accounts.single().number)
            server.market.open(account, held.symbol, Market.BUY, Market.MARKET, held.lotMin.multiply(BigDecimal(3)), null, null, null, "", 0)
            val root = start.toMain(server, user)
            // Settings: the More tab, then its Settings row.
            tap(start.await { views(root.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text == "More" && it.isShown } })
            start.await { start.screen(root)?.takeIf { it == "MoreFragment" } }
            fun settings() {
                tap(start.await { shown(root, "Settings") })
                start.await { start.screen(root)?.takeIf { it == "SettingsFragment" } }
            }
            settings()
            // Choose push notifications: settings' notifications row opens the matrix from the server; the first channel's
            // switch, tapped, comes back switched in the matrix the server answers after it.
            tap(start.await { shown(root, "Notifications") })
            start.await { start.screen(root)?.takeIf { it == "NotificationMatrixFragment" } }
            val matrix = start.await { viewModel<NotificationMatrixViewModel>(root) }
            val first = start.await { (matrix.matrixData.value as? NotificationMatrixData.Success)?.takeIf { it.sections.isNotEmpty() } }
            val channel = first.sections.first().channels.first()
            tap(start.await { views(root.window.decorView).filterIsInstance<SwitchCompat>().firstOrNull { it.isShown } })
            start.await {
                (matrix.matrixData.value as? NotificationMatrixData.Success)?.sections?.flatMap { it.channels }
                    ?.firstOrNull { it.topic == channel.topic && it.channel == channel.channel && it.isSelected != channel.isSelected }
            }
            root.onBackPressedDispatcher.onBackPressed()
            start.await { start.screen(root)?.takeIf { it == "SettingsFragment" } }
            // Order confirmation (on for a new account) tapped off: kept, the settings opened again show it off.
            fun confirmation() = start.await { (shown(root, "Confirm transactions")?.parent as? ViewGroup)?.let { row -> views(row).filterIsInstance<SwitchCompat>().firstOrNull() } }
            assertTrue(confirmation().isChecked)
            tap(confirmation())
            start.await { confirmation().takeIf { !it.isChecked } }
            root.onBackPressedDispatcher.onBackPressed()
            start.await { start.screen(root)?.takeIf { it == "MoreFragment" } }
            settings()
            start.await { confirmation().takeIf { !it.isChecked } }
            // The stocks summary (settings' row): the stock held, with its quantity, drawn in the screen's list.
            tap(start.await { shown(root, "Stocks summary") })
            start.await { start.screen(root)?.takeIf { it == "StocksSummaryFragment" } }
            val quantity = held.lotMin.multiply(BigDecimal(3)).stripTrailingZeros().toPlainString()
            val list = start.await { views(root.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.childCount > 0 } }
            assertEquals(listOf(held.symbol, quantity), views(list.getChildAt(0)).filterIsInstance<TextView>().map { it.text.toString() }.take(2))
        }
    }

    /** The shown text view whose text is [text]; null while there is none. */
    private fun shown(root: SingleRootActivity, text: String): TextView? =
        views(root.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown }

    /** A finger's tap on [view] (down, then up, at its centre); its clickable parent takes it when it takes none itself. */
    private fun tap(view: View) {
        val target = generateSequence(view) { it.parent as? View }.first { it.isClickable }
        val x = target.width / 2f
        val y = target.height / 2f
        val time = SystemClock.uptimeMillis()
        target.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        target.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : ViewModel> viewModel(root: SingleRootActivity): T? =
        (fragments(root.supportFragmentManager).filter { it.isAdded }.map { it.viewModelStore } + root.viewModelStore)
            .firstNotNullOfOrNull { store -> store.keys().lastOrNull { it.endsWith(T::class.java.name) }?.let { store[it] } } as? T

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
