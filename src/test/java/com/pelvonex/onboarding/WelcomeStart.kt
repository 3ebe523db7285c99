package com.pelvonex.onboarding

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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

/** The Compose nodes (merged semantics) of the windows' views under [view]. */
internal fun composeNodes(view: View): List<SemanticsNode> =
    (view as? RootForTest)?.semanticsOwner?.rootSemanticsNode?.let { AppStart.nodes(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeNodes(group.getChildAt(it)) } }
        ?: emptyList()

private fun SemanticsNode.texts(): List<String> =
    AppStart.nodes(this).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

/** Clicks the drawn Compose control under [view] that shows [word] (the innermost one); null while there is none. */
internal fun click(view: View, word: String): Unit? =
    composeNodes(view).lastOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && word in node.texts() }
        ?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); Unit }

/** Types [text] into the Compose text field under [view] that shows [hint] (its label or placeholder beside it); null while there is none. */
internal fun type(view: View, text: String, hint: String? = null): Unit? =
    composeNodes(view).filter { SemanticsActions.SetText in it.config }
        .firstOrNull { field -> hint == null || generateSequence(field) { it.parent }.take(3).any { hint in it.texts() } }
        ?.let { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)); Unit }

/** [view] and the views under it. */
internal fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
