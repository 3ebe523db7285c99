package com.pelvonex.statusBar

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
import localserver.Data
import localserver.LocalServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The root's status bar and top banner in the running app, signed in as a local-server user. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class StatusBarJobsFromStartTest {

    @Test
    fun `the status bar verifies and deposits`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { it.login == "carl.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)
            // The account summary (equity, margin, free funds) is not checked: see the README (its state is set off
            // the main thread). Verify from the status bar: the intelligent button's verify action opens verification,
            // whose loader goes on to the bank-transfer step the server's activation methods name.
            val bar = start.await { viewModel<StatusBarViewModel>(root) }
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

    private inline fun <reified T : ViewModel> viewModel(root: SingleRootActivity): T? =
        (fragments(root.supportFragmentManager).filter { it.isAdded }.map { it.viewModelStore } + root.viewModelStore)
            .firstNotNullOfOrNull { store -> store.keys().lastOrNull { it.endsWith(T::class.java.name) }?.let { store[it] } } as? T

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
