package com.pelvonex.xmobile2

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvonex.login.ui.LoginFragment
import com.pelvonex.xmobile2.common.app.XMobileApplication
import java.time.Duration
import localserver.Ipax
import localserver.LocalServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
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
     * its login fragment is resumed.
     */
    fun toLogin(server: LocalServer): FragmentActivity {
        // The app's gRPC channel (TLS through Conscrypt's default context) trusts the local server's certificate.
        System.setProperty("javax.net.ssl.trustStore", Ipax.trustStore(server.workDir, server.data.host).toString())
        System.setProperty("javax.net.ssl.trustStorePassword", Ipax.STORE_PASSWORD)
        val newUser = mapOf("feature_welcome_screen" to false)
        val settings = FirebaseRemoteConfig.getInstance().setDefaultsAsync(getDefaults() + getOverrides() + server.settings() + newUser)
        await { settings.takeIf { it.isComplete } }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        start(launcher.setClassName(app, app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name))
        val login = start(await {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == "com.pelvonex.login.ui.LoginActivity" }
        })
        await { login.supportFragmentManager.fragments.firstOrNull { it is LoginFragment && it.isResumed } }
        return login
    }
}
