package com.pelvonex.onboarding

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import localserver.Ipax
import localserver.LocalServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.getDefaults
import unnamed.getOverrides

/**
 * A new user's start with the welcome screen on (feature_welcome_screen), the device on a validated
 * Wi-Fi network: the launcher's root activity, once its welcome screen is resumed.
 */
internal fun AppStart.toWelcome(server: LocalServer): SingleRootActivity {
    System.setProperty("javax.net.ssl.trustStore", Ipax.trustStore(server.workDir, server.data.host).toString())
    System.setProperty("javax.net.ssl.trustStorePassword", Ipax.STORE_PASSWORD)
    val network = app.getSystemService(ConnectivityManager::class.java)!!
    val wifi = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    shadowOf(network).setNetworkCapabilities(network.activeNetwork, wifi)
    val settings = FirebaseRemoteConfig.getInstance()
        .setDefaultsAsync(getDefaults() + getOverrides() + server.settings() + mapOf("feature_welcome_screen" to true))
    await { settings.takeIf { it.isComplete } }
    val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val root = start(launcher.setClassName(app, app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name)) as SingleRootActivity
    resumed(root, "WelcomeFragment")
    return root
}
