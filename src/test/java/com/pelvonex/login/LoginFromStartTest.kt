package com.pelvonex.login

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvonex.login.ui.LoginFragment
import com.pelvonex.login.ui.databinding.LoginFragmentBinding
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.getDefaults
import unnamed.getOverrides

/** From the started app's login screen, a user of the local server signs in and gets past login. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class LoginFromStartTest {

    private fun <T : Any> await(result: () -> T?): T {
        val deadline = System.currentTimeMillis() + 40_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            result()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun start(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()

    @Test
    fun `a user without two-factor sign-in signs in from the login screen and reaches the synchronization`() {
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<XMobileApplication>()
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { !it.twoFactor && it.accounts.size == 1 }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val settings = FirebaseRemoteConfig.getInstance()
                .setDefaultsAsync(getDefaults() + getOverrides() + server.settings() + mapOf("feature_welcome_screen" to false))
            await { settings.takeIf { it.isComplete } }
            // The device is on a validated Wi-Fi network, as the app's connection monitor asks.
            val network = app.getSystemService(ConnectivityManager::class.java)!!
            val wifi = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            shadowOf(network).setNetworkCapabilities(network.activeNetwork, wifi)
            shadowOf(network).networkCallbacks.forEach { it.onCapabilitiesChanged(network.activeNetwork!!, wifi) }
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            start(launcher.setClassName(app, app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name))
            val login = start(await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.endsWith("LoginActivity") == true } })
            val fragment = await { login.supportFragmentManager.fragments.firstOrNull { it is LoginFragment && it.isResumed } }

            LoginFragmentBinding.bind(fragment.requireView()).apply {
                usernameInput.setText(user.login)
                passwordInput.setText(user.password)
                loginBtn.performClick()
            }

            val root = start(await { shadowOf(app).nextStartedActivity })
            val screen = await {
                (root.findNavController(com.pelvonex.xmobile2.R.id.navHostFragment).currentDestination as? FragmentNavigator.Destination)
                    ?.className?.substringAfterLast('.')?.takeIf { it != "EmptyFragment" }
            }
            assertEquals("HardSynchronizationFragment", screen)
        }
    }
}
