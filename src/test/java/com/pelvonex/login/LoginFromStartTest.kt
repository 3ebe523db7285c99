package com.pelvonex.login

import androidx.lifecycle.ViewModelProvider
import com.pelvonex.synchronization.hard.ui.HardSynchronizationFragment
import com.pelvonex.synchronization.hard.ui.HardSynchronizationState
import com.pelvonex.synchronization.hard.ui.HardSynchronizationViewModel
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the started app's login screen, a user of the local server signs in, the app synchronizes with it and opens its main part. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class LoginFromStartTest {

    @Test
    fun `a user without two-factor sign-in signs in from the login screen and the hard synchronization completes and leads to the market watch`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { !it.twoFactor && it.accounts.size == 1 }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.signIn(server, user)
            val screen = start.await { start.screen(root)?.takeIf { it != "EmptyFragment" } }
            assertEquals("HardSynchronizationFragment", screen)

            // The hard synchronization runs against the local server to its end (the account's stores,
            // the trading state, XAPI5, the configuration and the feature checks).
            val synchronization = root.supportFragmentManager.findFragmentById(com.pelvonex.xmobile2.R.id.navHostFragment)!!
                .childFragmentManager.fragments.single { it is HardSynchronizationFragment }
            val viewModel = ViewModelProvider(synchronization)[HardSynchronizationViewModel::class.java]
            start.await { viewModel.stateFlow.value as? HardSynchronizationState.Synchronized }

            // Then the app opens its main part on the market watch (TradingDirection).
            val main = start.await { start.screen(root)?.takeIf { it != "HardSynchronizationFragment" } }
            assertEquals("TradingFragment", main)
        }
    }
}
