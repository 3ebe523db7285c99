package com.pelvonex.login

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment
import com.pelvonex.eWallet.Drawn
import com.pelvonex.login.ui.LoginFragment
import com.pelvonex.login.ui.databinding.AccountsListFragmentBinding
import com.pelvonex.login.ui.databinding.LoginFragmentBinding
import com.pelvonex.localizations.R.string as Strings
import com.pelvonex.more.ui.status.MoreStatusViewModel
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ShowRealRegistration
import com.pelvonex.realRegistration.openReal.OpenRealBottomSheetDirection
import com.pelvonex.settings.ui.SettingsFragment
import com.pelvonex.registration.country.ui.confirm.CountryConfirmationViewModel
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A user with a real and a demo account signs in, picks the demo one, and from it starts opening a
 * real account, against the local server.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class AccountsFromStartTest {

    private val start = AppStart(Duration.ofSeconds(40))
    private val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }

    @Test
    fun `a user with two accounts picks the demo one after login, opens a real account from it, switches to his real one and turns on two-factor sign-in, which his next sign-in asks`() {
        val user = data.users.first { it.login == "erik.local" }
        val demo = user.accounts.first { it.server == "DEMO" }.number.toString()
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val network = start.app.getSystemService(ConnectivityManager::class.java)!!
            val wifi = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            shadowOf(network).setNetworkCapabilities(network.activeNetwork, wifi)
            val login = start.toLogin(server)
            LoginFragmentBinding.bind(login.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()).apply {
                usernameInput.setText(user.login)
                passwordInput.setText(user.password)
                loginBtn.performClick()
            }

            // He leaves the account list unpicked; the app's next start leads to the login screen with his login
            // filled in from the one the sign-in kept, and he signs in again.
            start.start(start.await {
                shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == "com.pelvonex.login.ui.accounts.AccountsActivity" }
            }).onBackPressedDispatcher.onBackPressed()
            val next = start.toLogin(server)
            LoginFragmentBinding.bind(next.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()).apply {
                assertEquals(user.login, start.await { usernameInput.text.toString().takeIf { it.isNotEmpty() } })
                passwordInput.setText(user.password)
                loginBtn.performClick()
            }

            // Choose the account after login: the list holds the server's two accounts of the user;
            // the demo one picked and confirmed, the app synchronizes on it, and the More tab shows
            // it as the selected account.
            var root = choose(user, demo)
            start.await { start.screen(root)?.takeIf { it == "TradingFragment" } }
            val status = ViewModelProvider(Drawn.tab(start, root, "More", "MoreFragment"))[MoreStatusViewModel::class.java]
            assertEquals(demo, start.await { status.selectedItem.value }.number)
            start.toMarketWatch(root)

            // Open a real account from the demo one: the prompt's open button leads to the country
            // confirmation; the signed-in user's confirmation opens the real registration's page at
            // the address the server gives for the country. (The prompt is opened by its direction: for this user,
            // who also has a real account, no drawn control opens it; see the README.)
            root.navigateTo(OpenRealBottomSheetDirection(Strings.social_demo_only_sheet_title, Strings.social_demo_only_sheet_subtitle,
                Strings.social_demo_only_sheet_confirm, Strings.social_demo_only_sheet_cancel, OpenRealBottomSheetDirection.Source.SETTINGS))
            val sheet = start.resumed(root, "OpenRealBottomSheet") as DialogFragment
            val label = start.app.getString(Strings.social_demo_only_sheet_confirm)
            start.await { start.click(sheet.requireDialog().window!!.decorView, label) }
            start.await { start.screen(root)?.takeIf { it == "CountryConfirmationFragment" } }
            val country = ViewModelProvider(start.resumed(root, "CountryConfirmationFragment"))[CountryConfirmationViewModel::class.java]
            val suggested = start.await { country.stateFlow.value.countryItem.takeIf { it.name.isNotEmpty() } }
            start.await { start.click(start.resumed(root, "CountryConfirmationFragment").requireView(), "Confirm") }
            start.await { start.screen(root)?.takeIf { it == "WebFragment" } }
            val page = start.resumed(root, "WebFragment").requireArguments().getParcelable<ShowRealRegistration>("webAction")!!
            assertEquals(data.registration.realLink + "?country=" + suggested.codeIso2.uppercase(), page.url)

            // Switch from the demo to the real account: the status bar's intelligent button offers it to a demo
            // user who also has a real account; the app signs in to the real one and starts over on it, and
            // the More tab and the status bar show the real account and its balance from the server.
            val real = user.accounts.first { it.server == "REAL" }
            start.toMarketWatch(root)
            start.await { start.click("IntelligentButton") }
            val switched = start.start(start.await {
                shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == SingleRootActivity::class.java.name }
            }) as SingleRootActivity
            start.await { start.screen(switched)?.takeIf { it == "TradingFragment" } }
            start.await { start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "8 000.00 EUR" } == true } }
            val realStatus = ViewModelProvider(Drawn.tab(start, switched, "More", "MoreFragment"))[MoreStatusViewModel::class.java]
            assertEquals(real.number.toString(), start.await { realStatus.selectedItem.value?.takeIf { it.number != demo } }.number)
            root = switched

            // Turn on two-factor sign-in: his settings' two-factor switch (off, as on the server) opens the
            // sheet, whose "Turn on" sets it on the server; the app logs out, and his next sign-in asks for
            // the code (he logs in just this time), then his account; the settings' switch shows it on.
            start.toMarketWatch(root)
            Drawn.more(start, root, root.getString(Strings.zp))
            val settings = start.resumed(root, "SettingsFragment") as SettingsFragment
            val toggle = start.await { settings.binding.switchItemTwo.toggleSwitch.takeIf { it.isShown && !it.isChecked } }
            tap(toggle)
            // (Tapped once the sheet is up, as a user does: the log-out that follows ends the activity, and a sheet
            // whose opening animation is cut off dismisses itself from a fragment that is gone.)
            val flag = start.resumed(root, "TwoFactorAuthenticationFlagBottomSheet")
            val value = BottomSheetComposeFragment::class.java.getDeclaredMethod("getSheetValue").apply { isAccessible = true }
            start.await { value.invoke(flag).takeIf { it == ModalBottomSheetValue.Expanded } }
            start.await { start.click("Turn on") }
            start.await { server.data.users.first { it.login == user.login }.takeIf { it.twoFactor } }
            val again = start.start(start.await {
                shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == "com.pelvonex.login.ui.LoginActivity" }
            })
            LoginFragmentBinding.bind(start.await { again.supportFragmentManager.fragments.firstOrNull { it is LoginFragment && it.isResumed } }.requireView()).apply {
                usernameInput.setText(user.login)
                passwordInput.setText(user.password)
                loginBtn.performClick()
            }
            val coded = start.start(start.await {
                shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == SingleRootActivity::class.java.name }
            }) as SingleRootActivity
            start.await { start.screen(coded)?.takeIf { it == "CodeVerificationFragment" } }
            start.await { start.type("Verification code", user.code) }
            start.await { start.click("Verify") }
            start.await { start.screen(coded)?.takeIf { it == "AddDeviceIntroFragment" } }
            start.await { start.click("Log in just this time") }
            val main = choose(user, real.number.toString())
            start.await { start.screen(main)?.takeIf { it == "TradingFragment" } }
            Drawn.more(start, main, main.getString(Strings.zp))
            val on = start.resumed(main, "SettingsFragment") as SettingsFragment
            start.await { on.binding.switchItemTwo.toggleSwitch.takeIf { it.isShown && it.isChecked } }
        }
    }

    /** The account list the login opens: the row of account [number] picked and confirmed; the root activity the app goes on in. */
    private fun choose(user: Data.User, number: String): SingleRootActivity {
        val accounts = start.start(start.await {
            shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == "com.pelvonex.login.ui.accounts.AccountsActivity" }
        })
        val list = start.await {
            accounts.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view
                ?.let { AccountsListFragmentBinding.bind(it) }?.takeIf { (it.accountsList.adapter?.itemCount ?: 0) > 0 }
        }
        assertEquals(user.accounts.size, list.accountsList.adapter!!.itemCount)
        val row = start.await {
            (0 until list.accountsList.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.accountsList.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { number in texts(it) }
            }
        }
        row.performClick()
        list.confirmBtn.performClick()
        return start.start(start.await {
            shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == SingleRootActivity::class.java.name }
        }) as SingleRootActivity
    }

    /** A finger's tap on [view]: pressed down and lifted (a settings switch takes only a pressed change for the user's). */
    private fun tap(view: View) {
        val time = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
    }

    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())
}
