/*
 * Drives the started app from its login screen against a local server built from the stub data. A
 * user asks for a password reset by e-mail and comes back to the login. Then the server is put
 * into a maintenance break, and his sign-in lands on the maintenance screen. Each step waits,
 * through the shared start's await, for the next activity Robolectric records as started, starts
 * it, and binds the resumed fragment's view to drive its controls. The server's data is changed
 * while it runs, so the break affects only the second sign-in.
 */
package com.pelvonex.login

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.pelvonex.backend.xapi.maintenance.MaintenanceInfo
import com.pelvonex.login.ui.LoginFragment
import com.pelvonex.login.ui.databinding.LoginFragmentBinding
import com.pelvonex.login.ui.databinding.PasswordResetBinding
import com.pelvonex.login.ui.databinding.PasswordResetSuccessBinding
import com.pelvonex.login.ui.passwordreset.PasswordResetFragment
import com.pelvonex.login.ui.passwordreset.PasswordResetSuccessFragment
import com.pelvonex.maintenance.ui.MaintenanceFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The login part's jobs before sign-in, from the started app's login screen against the local server. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class PreLoginJobsFromStartTest {

    /**
     * One app start per test instance, built with a Duration of 40 seconds; its await, start,
     * toLogin and nodes calls drive every step below.
     */
    private val start = AppStart(Duration.ofSeconds(40))
    /**
     * The stub data file is read once, and its ports are replaced by a new Data.Ports() before the
     * server is built from it.
     */
    private val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }

    @Test
    fun `from the login screen a user resets the password and meets the maintenance break`() {
        // The user is looked up by login; first throws if the stub data has no such user, which
        // ends the test at once.
        val user = data.users.first { it.login == "ben.local" }
        // use closes the server when the block ends, also when an assertion fails.
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val network = start.app.getSystemService(ConnectivityManager::class.java)!!
            // Robolectric network capabilities for a validated Wi-Fi link with internet are set on
            // the active network, so the app sees itself online before it reaches the server.
            val wifi = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            shadowOf(network).setNetworkCapabilities(network.activeNetwork, wifi)
            // Waits until Robolectric records a started activity of the given class, then starts
            // it. Each poll takes one intent off Robolectric's queue, so a started intent of
            // another class seen while waiting is dropped.
            fun started(name: String): FragmentActivity =
                start.start(start.await { shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == name } })
            // Waits for a resumed LoginFragment in the given activity and binds its view, so the
            // form's fields and buttons can be set and clicked.
            fun form(login: FragmentActivity) = LoginFragmentBinding.bind(start.await {
                login.supportFragmentManager.fragments.firstOrNull { it is LoginFragment && it.isResumed }
            }.requireView())
            val form = form(start.toLogin(server))

            // Reset a forgotten password: the login's e-mail goes to the reset screen, whose request
            // the server answers for an e-mail address, and the success screen follows, whose Log in opens the login again.
            form.usernameInput.setText(user.email)
            // The e-mail, not the login, goes in the username field; the reset screen takes it
            // from there, as the check below shows.
            form.forgotPasswordBtn.performClick()
            val reset = started("com.pelvonex.login.ui.passwordreset.PasswordResetActivity")
            val resetForm = PasswordResetBinding.bind(start.await {
                reset.supportFragmentManager.fragments.firstOrNull { it is PasswordResetFragment && it.isResumed }
            }.requireView())
            assertEquals(user.email, resetForm.loginTxt.text.toString())
            // The request goes to the local server, and only its answer leads to the success
            // activity awaited next.
            resetForm.resetPasswordBtn.performClick()
            val success = started("com.pelvonex.login.ui.passwordreset.PasswordResetSuccessActivity")
            // The success screen's second text is its Log in link, which starts the login activity
            // again.
            PasswordResetSuccessBinding.bind(start.await {
                success.supportFragmentManager.fragments.firstOrNull { it is PasswordResetSuccessFragment && it.isResumed }
            }.requireView()).secondText.performClick()
            val again = form(started("com.pelvonex.login.ui.LoginActivity"))

            // The maintenance break: with the server's break under way its sign-on is down; the failed
            // sign-in asks for the break and the maintenance screen shows its end.
            server.data.maintenance.fromMinutes = -1
            // The minute offsets put the break's start before the server's start time and its end
            // 60 minutes after it, so the break is under way for the sign-in below.
            server.data.maintenance.toMinutes = 60
            again.usernameInput.setText(user.login)
            again.passwordInput.setText(user.password)
            again.loginBtn.performClick()
            val maintenance = started("com.pelvonex.maintenance.ui.MaintenanceActivity")
            // The break's details reach the maintenance activity as a parcelable extra; the !!
            // fails the test if it is absent.
            val info = maintenance.intent.getParcelableExtra<MaintenanceInfo>("MAINTENANCE_INFO")!!
            // The end is the server's start time cut to whole seconds, plus 60 minutes, in
            // milliseconds. For example, a start at 1,234,567 ms gives (1,234 + 3,600) × 1,000 =
            // 4,834,000.
            assertEquals((server.startedAt / 1000 + 60 * 60) * 1000, info.timeTo)
            start.await { maintenance.supportFragmentManager.fragments.firstOrNull { it is MaintenanceFragment && it.isResumed } }
            // The text is looked for among Compose semantics nodes, not views, and only its prefix
            // is matched, so the shown end time is not compared.
            start.await { start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text.startsWith("Maintenance is in progress until") } == true } }
        }
    }
}
