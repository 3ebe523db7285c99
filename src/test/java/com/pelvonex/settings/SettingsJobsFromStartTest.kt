package com.pelvonex.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.pelvonex.settings.domain.model.notifications.NotificationMatrixData
import com.pelvonex.settings.ui.SettingsFragmentDirections
import com.pelvonex.settings.ui.navigation.SettingsDirection
import com.pelvonex.settings.ui.notifications.NotificationMatrixViewModel
import com.pelvonex.settings.ui.stockssummary.StocksSummaryViewModel
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The settings' notification choices in the running app, signed in as a local-server user. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class SettingsJobsFromStartTest {

    @Test
    fun `the user switches a push notification channel and the server keeps it`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { it.login == "carl.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)
            // Choose push notifications: settings' notifications row opens the matrix from the server; a switched
            // channel comes back switched in the matrix the server answers after it.
            root.navigateTo(SettingsDirection())
            start.await { start.screen(root)?.takeIf { it == "SettingsFragment" } }
            root.navigateTo(SettingsFragmentDirections.actionToNotificationsSettings())
            start.await { start.screen(root)?.takeIf { it == "NotificationMatrixFragment" } }
            val matrix = start.await { viewModel<NotificationMatrixViewModel>(root) }
            val first = start.await { (matrix.matrixData.value as? NotificationMatrixData.Success)?.takeIf { it.sections.isNotEmpty() } }
            val channel = first.sections.first().channels.first()
            matrix.onChannelToggled(channel.topic, channel.channel, !channel.isSelected)
            start.await {
                (matrix.matrixData.value as? NotificationMatrixData.Success)?.sections?.flatMap { it.channels }
                    ?.firstOrNull { it.topic == channel.topic && it.channel == channel.channel && it.isSelected != channel.isSelected }
            }
            // The stocks summary (settings' row): the screen's items, or its empty state, once loaded.
            root.navigateTo(SettingsDirection())
            start.await { start.screen(root)?.takeIf { it == "SettingsFragment" } }
            root.navigateTo(SettingsFragmentDirections.actionToStocksSummary())
            start.await { start.screen(root)?.takeIf { it == "StocksSummaryFragment" } }
            val summary = start.await { viewModel<StocksSummaryViewModel>(root) }
            start.await { summary.items.value ?: summary.emptyState.value?.takeIf { it } }
        }
    }

    private inline fun <reified T : ViewModel> viewModel(root: SingleRootActivity): T? =
        (fragments(root.supportFragmentManager).filter { it.isAdded }.map { it.viewModelStore } + root.viewModelStore)
            .firstNotNullOfOrNull { store -> store.keys().lastOrNull { it.endsWith(T::class.java.name) }?.let { store[it] } } as? T

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
