package com.pelvonex.xmobile2

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvonex.architecture.flow.mvi.IBaseMviFlowViewModel
import com.pelvonex.login.ui.LoginFragment
import com.pelvonex.login.ui.databinding.LoginFragmentBinding
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import com.pelvonex.xmobile2.common.app.XMobileApplication
import java.time.Duration
import localserver.Data
import localserver.Ipax
import localserver.LocalServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.getDefaults
import unnamed.getOverrides

/**
 * The app's start as the start tests drive it, on AppTestRunner: the servers' remote-config values pointed
 * at the local server, then the manifest's launcher activity started with the intent Android's launcher
 * sends, up to the login screen a new user sees.
 */
internal class AppStart(private val timeout: Duration) {

    val app: XMobileApplication = ApplicationProvider.getApplicationContext()

    init {
        // Frames come only as the test moves the clock (the screens' endless animations would keep
        // the looper from ever being idle).
        ShadowChoreographer.setPaused(true)
    }

    fun <T : Any> await(result: () -> T?): T {
        val deadline = System.currentTimeMillis() + timeout.toMillis()
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            result()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun start(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()

    /**
     * A new user whose app runs without the welcome screen (the start's isBrowseViewEnabled reads
     * feature_welcome_screen): the start leads to the login screen, whose activity this returns once
     * its login fragment is resumed. [remote] adds remote-config values the run starts with.
     */
    fun toLogin(server: LocalServer, remote: Map<String, Any> = emptyMap()): FragmentActivity {
        // The app's gRPC channel (TLS through Conscrypt's default context) trusts the local server's certificate.
        System.setProperty("javax.net.ssl.trustStore", Ipax.trustStore(server.workDir, server.data.host).toString())
        System.setProperty("javax.net.ssl.trustStorePassword", Ipax.STORE_PASSWORD)
        val newUser = mapOf("feature_welcome_screen" to false)
        val settings = FirebaseRemoteConfig.getInstance().setDefaultsAsync(getDefaults() + getOverrides() + server.settings() + newUser + remote)
        await { settings.takeIf { it.isComplete } }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        start(launcher.setClassName(app, app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name))
        val login = start(await {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == "com.pelvonex.login.ui.LoginActivity" }
        })
        await { login.supportFragmentManager.fragments.firstOrNull { it is LoginFragment && it.isResumed } }
        return login
    }

    /**
     * The device on a validated Wi-Fi network, as the app's connection monitor asks; then [user] signs in
     * from the login screen of the started app. Returns the root activity the login hands over to.
     */
    fun signIn(server: LocalServer, user: Data.User, remote: Map<String, Any> = emptyMap()): SingleRootActivity {
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, wifi)
        shadowOf(network).networkCallbacks.forEach { it.onCapabilitiesChanged(network.activeNetwork!!, wifi) }
        val login = toLogin(server, remote)
        val fragment = login.supportFragmentManager.fragments.first { it is LoginFragment }
        LoginFragmentBinding.bind(fragment.requireView()).apply {
            usernameInput.setText(user.login)
            passwordInput.setText(user.password)
            loginBtn.performClick()
        }
        return start(await { shadowOf(app).nextStartedActivity }) as SingleRootActivity
    }

    /** The root activity's screen of class [name], once it is resumed. */
    fun resumed(root: SingleRootActivity, name: String): Fragment = await {
        root.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .firstOrNull { it.javaClass.simpleName == name && it.isResumed }
    }

    /** The root activity's top screen, once it is of class [name] and resumed. */
    fun top(root: SingleRootActivity, name: String): Fragment = await {
        root.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .lastOrNull()?.takeIf { it.javaClass.simpleName == name && it.isResumed }
    }

    /** The state of [fragment]'s MVI view model of [type], once [loaded] takes it. */
    fun <S : Any> state(fragment: Fragment, type: Class<out ViewModel>, loaded: (Any) -> S?): S = await {
        loaded((ViewModelProvider(fragment)[type] as IBaseMviFlowViewModel<*, *, *>).stateFlow.value!!)
    }

    /** The class name of the root activity's current screen. */
    fun screen(root: SingleRootActivity): String? =
        (root.findNavController(R.id.navHostFragment).currentDestination as? FragmentNavigator.Destination)
            ?.className?.substringAfterLast('.')

    /** [user] signs in and the app synchronizes, up to the market watch its main part opens on. */
    fun toMain(server: LocalServer, user: Data.User, remote: Map<String, Any> = emptyMap()): SingleRootActivity =
        signIn(server, user, remote).also { root -> await<String> { screen(root)?.takeIf { it == "TradingFragment" } } }
}
