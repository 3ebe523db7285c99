package com.pelvonex.authentication

import androidx.lifecycle.ViewModelProvider
import com.pelvonex.authentication.ui.addDeviceIntro.AddDeviceIntroEvent
import com.pelvonex.authentication.ui.addDeviceIntro.AddDeviceIntroViewModel
import com.pelvonex.authentication.ui.codeVerification.CodeVerificationEvent
import com.pelvonex.authentication.ui.codeVerification.CodeVerificationViewModel
import com.pelvonex.authentication.ui.flagBottomSheet.FlagBottomSheetState
import com.pelvonex.authentication.ui.flagBottomSheet.FlagBottomSheetViewModel
import com.pelvonex.login.ui.databinding.AccountsListFragmentBinding
import com.pelvonex.navigationCenter.navigation.ui.direction.authentication.TwoFactorAuthenticationFlagDirection
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The two-factor sign-in from the started app, against the local server. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class TwoFactorLoginFromStartTest {

    private val start = AppStart(Duration.ofSeconds(40))
    private val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }

    @Test
    fun `a two-factor user signs in with the code from the server, picks an account and the app synchronizes to the market watch`() {
        val user = data.users.first { it.twoFactor }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.signIn(server, user)
            start.await { start.screen(root)?.takeIf { it == "CodeVerificationFragment" } }
            val code = ViewModelProvider(start.resumed(root, "CodeVerificationFragment"))[CodeVerificationViewModel::class.java]
            code.onNewEvent(CodeVerificationEvent.VerificationCodeChange(user.code))
            code.onNewEvent(CodeVerificationEvent.VerifyClick)

            start.await { start.screen(root)?.takeIf { it == "AddDeviceIntroFragment" } }
            val intro = ViewModelProvider(start.resumed(root, "AddDeviceIntroFragment"))[AddDeviceIntroViewModel::class.java]
            intro.onNewEvent(AddDeviceIntroEvent.OneTimeAccessClick)

            // The user has more than one account: the login asks which one, then the app synchronizes. (The root's
            // start step, taken as the root started, also asked for the notification permission: an intent of no class.)
            val accounts = start.start(start.await { shadowOf(start.app).nextStartedActivity?.takeIf { it.component != null } })
            val list = start.await {
                accounts.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view
                    ?.let { AccountsListFragmentBinding.bind(it) }?.takeIf { (it.accountsList.adapter?.itemCount ?: 0) > 0 }
            }
            assertEquals(user.accounts.size, list.accountsList.adapter!!.itemCount)
            list.confirmBtn.performClick()
            val main = start.start(start.await { shadowOf(start.app).nextStartedActivity?.takeIf { it.component != null } }) as SingleRootActivity
            start.await { start.screen(main)?.takeIf { it == "TradingFragment" } }

            // Her two-factor sign-in is available and on: the switch's sheet shows it from the server.
            main.navigateTo(TwoFactorAuthenticationFlagDirection)
            val flag = ViewModelProvider(start.resumed(main, "TwoFactorAuthenticationFlagBottomSheet"))[FlagBottomSheetViewModel::class.java]
            start.await { flag.stateFlow.value as? FlagBottomSheetState.Content }
        }
    }

}
