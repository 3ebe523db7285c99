package com.pelvonex.xmobile2

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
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
            layOut()
            result()?.let { return it }
            check(System.currentTimeMillis() < deadline) {
                "timed out on " + running.joinToString { c ->
                    c.get().javaClass.simpleName + ((c.get() as? SingleRootActivity)?.let { "/" + runCatching { screen(it) }.getOrNull() } ?: "")
                } + ", dialogs shown: " + ShadowDialog.getShownDialogs().count { it.isShowing }
            }
            Thread.sleep(20)
        }
    }

    /**
     * The frame's drawing, as a device's: a Compose root lays out a change inside its content (new state, a list's
     * rows) only when it is drawn, which Robolectric's default graphics never do, so each root lays out here.
     */
    private fun layOut() = windows().flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }

    private fun roots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    /** The activities [start] started that still run, oldest first. */
    private val running = mutableListOf<ActivityController<FragmentActivity>>()

    /**
     * Starts the activity of [intent]. One with FLAG_ACTIVITY_CLEAR_TASK (the login's hand-over to the root, the
     * log-out) first ends the activities before it, as Android does; Robolectric would leave them running, each
     * still observing the app's singletons (the dialog bus: every dialog shown twice).
     */
    fun start(intent: Intent): FragmentActivity {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) running.removeAll { it.get().finish(); it.pause().stop().destroy(); true }
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)
        running += controller
        return controller.setup().get()
    }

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
     * from the login screen of the started app. Returns the root activity the login hands over to. [signedIn] adds
     * remote-config values set once the login is sent (e.g. feature_welcome_screen, whose start would skip the login).
     */
    fun signIn(server: LocalServer, user: Data.User, remote: Map<String, Any> = emptyMap(), signedIn: Map<String, Any> = emptyMap()): SingleRootActivity {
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
        if (signedIn.isNotEmpty()) configure(server, *(remote + signedIn).toList().toTypedArray())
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

    /**
     * The user leaves the app (its top activity stops; the process lifecycle, after its delay, takes the app to
     * the background) and, [away] later, comes back to it.
     */
    fun comeBack(away: Duration = Duration.ofSeconds(2)) {
        val top = running.last()
        top.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(away)
        top.restart().resume()
    }

    /** The start's remote-config values (see [toLogin]) with [values] changed: a setting the server changes while the app runs. */
    fun configure(server: LocalServer, vararg values: Pair<String, Any>) {
        val settings = FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(getDefaults() + getOverrides() + server.settings() + mapOf("feature_welcome_screen" to false) + values)
        await { settings.takeIf { it.isComplete } }
    }

    /** The Compose semantics nodes (unmerged) of the app's windows, the top-most window's first. */
    fun nodes(): List<androidx.compose.ui.semantics.SemanticsNode> =
        windows().reversed().flatMap { roots(it) }.filter { (it as View).isShown }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The shown Compose node named [label] (test tag, text or description) that takes [action], else the first that does below it or, going up, below the nodes around it; null while there is none. */
    fun node(label: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): androidx.compose.ui.semantics.SemanticsNode? {
        fun names(node: androidx.compose.ui.semantics.SemanticsNode) = with(node.config) {
            listOfNotNull(getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.TestTag) { null }) +
                (getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null } ?: emptyList()).map { it.text } +
                (getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { null } ?: emptyList())
        }
        return nodes().filter { label in names(it) }.firstNotNullOfOrNull { named ->
            generateSequence(named) { it.parent }.firstNotNullOfOrNull { around -> nodes(around).firstOrNull { action in it.config } }
        }
    }

    /** Clicks the shown Compose control named [label] (its test tag, its word or its description); null while there is none. */
    fun click(label: String): Unit? =
        node(label, androidx.compose.ui.semantics.SemanticsActions.OnClick)?.let { it.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke(); Unit }

    /**
     * Back on the market watch as a user goes there: the bottom bar's Trade tab, the device's back while the bar
     * is not shown.
     */
    fun toMarketWatch(root: SingleRootActivity) {
        val trade = root.getString(com.pelvonex.localizations.R.string.navigation_bar_trade)
        var polls = 0
        await { screen(root)?.takeIf { it == "TradingFragment" } ?: null.also { if (polls++ % 50 == 0 && click(root.window.decorView, trade) == null) root.onBackPressedDispatcher.onBackPressed() } }
    }

    /** On the market watch (reached as [toMarketWatch] goes there), clicks the row of the instrument shown as one of [names]. */
    fun clickMarketWatchRow(root: SingleRootActivity, names: Set<String>) {
        toMarketWatch(root)
        await {
            generateSequence(listOf(root.window.decorView)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() } }.flatten()
                .firstOrNull { (it.parent as? View)?.id == R.id.tradingInstrumentsList && it.isShown && it.findViewById<TextView>(R.id.instrumentName)?.text?.toString() in names }
        }.performClick()
    }

    /**
     * Gives the Compose input tagged [input] a value as a user does: a tap on its field, the digits typed, the keyboard's
     * Done (a ticket's field hands its value on as it loses the focus), till [takes] gives it back.
     */
    fun enter(input: String, value: java.math.BigDecimal, takes: () -> java.math.BigDecimal?) {
        fun field() = nodes().firstOrNull { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == input }
            ?.let { nodes(it).firstOrNull { n -> SemanticsActions.SetText in n.config } }
        await { field() }.config[SemanticsActions.OnClick].action!!.invoke()
        await { type(input, value.toPlainString()) }
        await { field() }.config[SemanticsActions.OnImeAction].action!!.invoke()
        await { takes()?.takeIf { it.compareTo(value) == 0 } }
    }

    /** Presses the shown Compose button tagged [tag] once it is enabled (a disabled one takes no clicks). */
    fun press(tag: String): Unit = await {
        nodes().firstOrNull { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag }
            ?.takeIf { SemanticsActions.OnClick in it.config }?.let { click(tag) }
    }

    /**
     * The view [find] gives once it is shown on the screen, the drawn vertical list scrolled down to it as a person
     * does: a step at a time, since each scroll is an animation, which a new one would cancel.
     */
    fun scrolledTo(find: () -> View?): View {
        var polls = 0
        fun list() = nodes().firstOrNull { SemanticsActions.ScrollBy in it.config && it.config.getOrElseNullable(SemanticsProperties.VerticalScrollAxisRange) { null } != null }
        return await {
            find()?.takeIf { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }
                ?: null.also { if (polls++ % 50 == 0) list()?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f) }
        }
    }

    /** Types [text] into the shown Compose text field named [label] (its test tag, label or placeholder); null while there is none. */
    fun type(label: String, text: String): Unit? =
        node(label, androidx.compose.ui.semantics.SemanticsActions.SetText)?.let {
            it.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text)); Unit
        }

    /**
     * Clicks the drawn control under [view] that shows [label]: a clickable Compose node with that text, or a
     * shown view whose text it is; null while there is none.
     */
    fun click(view: View, label: String): Unit? {
        if (!view.isShown) return null
        (view as? RootForTest)?.semanticsOwner?.rootSemanticsNode?.let { nodes(it) }?.firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
        }?.let { node -> node.config[SemanticsActions.OnClick].action!!.invoke(); return Unit }
        if (view is TextView && view.isEnabled && view.text.toString() == label) return Unit.also { view.performClick() }
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { click(group.getChildAt(it), label) } }
    }

    /** [user] signs in and the app synchronizes, up to the market watch its main part opens on. */
    fun toMain(server: LocalServer, user: Data.User, remote: Map<String, Any> = emptyMap(), signedIn: Map<String, Any> = emptyMap()): SingleRootActivity =
        signIn(server, user, remote, signedIn).also { root -> await<String> { screen(root)?.takeIf { it == "TradingFragment" } } }

    companion object {
        /** The root views of the app's windows (the activities', their dialogs' and sheets'), the oldest first. */
        fun windows(): List<View> {
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>).map { it as View }
        }

        /** [node] and the nodes below it. */
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    }
}
