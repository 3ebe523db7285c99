package com.pelvonex.authentication

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvonex.login.ui.LoginFragment
import com.pelvonex.login.ui.databinding.AccountsListFragmentBinding
import com.pelvonex.login.ui.databinding.LoginFragmentBinding
import com.pelvonex.settings.ui.SettingsFragment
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
    fun `a two-factor user signs in with the code and picks an account, then trusts the phone and signs in again from it without a code`() {
        val user = data.users.first { it.twoFactor }
        // The phone's name in its settings (Settings.Global "device_name", which a phone has set and the
        // trusted device's name starts from).
        Settings.Global.putString(start.app.contentResolver, "device_name", "Pixel 8")
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.signIn(server, user)
            code(root, user)

            // Log in just this time: the user has more than one account, the login asks which one, then the
            // app synchronizes; her two-factor sign-in is on: More's Settings show its switch on from the server
            // (the switch opens its sheet only as it is turned on).
            start.await { start.screen(root)?.takeIf { it == "AddDeviceIntroFragment" } }
            start.await { start.click("Log in just this time") }
            val main = chooseAccount(user)
            com.pelvonex.eWallet.Drawn.more(start, main, main.getString(com.pelvonex.localizations.R.string.zp))
            val settings = start.resumed(main, "SettingsFragment") as SettingsFragment
            start.await { settings.binding.switchItemTwo.toggleSwitch.takeIf { it.isShown && it.isChecked } }
            start.toMarketWatch(main)

            // Add this phone as a trusted device: named on the name screen, its box ticked, it is kept among
            // the user's trusted devices on the server (the name screen's session logs her first real account
            // in for the call), and the login goes on to the list of her accounts.
            val second = logIn(logOut(main), user)
            code(second, user)
            start.await { start.screen(second)?.takeIf { it == "AddDeviceIntroFragment" } }
            start.await { start.click("Add to trusted devices") }
            start.await { start.screen(second)?.takeIf { it == "AddDeviceNameFragment" } }
            start.await { start.type("Device name", "Anna's phone") }
            start.await { start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox && SemanticsActions.OnClick in it.config } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            start.await { start.click("Add device") }
            start.await { server.data.users.first { it.login == user.login }.trustedDevices.firstOrNull { it.name == "Anna's phone" } }
            start.await { start.click("Done") }
            val synchronized = chooseAccount(user)

            // Logged out, she signs in again on the trusted phone: the login asks no code and goes on to
            // the list of her accounts.
            submit(logOut(synchronized), user)
            val next = start.await { shadowOf(start.app).nextStartedActivity?.takeIf { it.component != null } }
            assertEquals("com.pelvonex.login.ui.accounts.AccountsActivity", next.component!!.className)
            chooseAccount(user, next)
        }
    }

    /** The code screen: the server's code typed into its field and verified. */
    private fun code(root: SingleRootActivity, user: Data.User) {
        start.await { start.screen(root)?.takeIf { it == "CodeVerificationFragment" } }
        start.await { start.type("Verification code", user.code) }
        start.await { start.click("Verify") }
    }

    /** More's log-out row, clicked (the bottom bar's More, then its Log out): the login activity the app starts over at. */
    private fun logOut(root: SingleRootActivity): FragmentActivity {
        com.pelvonex.eWallet.Drawn.more(start, root, root.getString(com.pelvonex.localizations.R.string.qp))
        return start.start(start.await {
            shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == "com.pelvonex.login.ui.LoginActivity" }
        })
    }

    /** [user] signs in on the login screen of [login]: the root activity the login hands over to. */
    private fun logIn(login: FragmentActivity, user: Data.User): SingleRootActivity {
        submit(login, user)
        return nextRoot()
    }

    /** [user]'s login and password typed on the login screen of [login], and its login button clicked. */
    private fun submit(login: FragmentActivity, user: Data.User) {
        val form = start.await { login.supportFragmentManager.fragments.firstOrNull { it is LoginFragment && it.isResumed } }
        LoginFragmentBinding.bind(form.requireView()).apply {
            usernameInput.setText(user.login)
            passwordInput.setText(user.password)
            loginBtn.performClick()
        }
    }

    /** The root activity the login hands over to, started. */
    private fun nextRoot(): SingleRootActivity = start.start(start.await {
        shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == SingleRootActivity::class.java.name }
    }) as SingleRootActivity

    /** The list of the user's accounts that the login opens: its first confirmed, the app synchronizes to the market watch. */
    private fun chooseAccount(user: Data.User, opened: Intent? = null): SingleRootActivity {
        // (The root's start step, taken as the root started, also asked for the notification permission: an intent of no class.)
        val accounts = start.start(opened ?: start.await {
            shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == "com.pelvonex.login.ui.accounts.AccountsActivity" }
        })
        val list = start.await {
            accounts.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view
                ?.let { AccountsListFragmentBinding.bind(it) }?.takeIf { (it.accountsList.adapter?.itemCount ?: 0) > 0 }
        }
        assertEquals(user.accounts.size, list.accountsList.adapter!!.itemCount)
        list.confirmBtn.performClick()
        val main = start.start(start.await { shadowOf(start.app).nextStartedActivity?.takeIf { it.component != null } }) as SingleRootActivity
        start.await { start.screen(main)?.takeIf { it == "TradingFragment" } }
        return main
    }
}
