package com.pelvonex.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import localserver.RestDisclaimerFeedback
import localserver.RestMobileBackend
import com.google.firebase.messaging.FirebaseMessaging
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.devHub.developer.ui.navigation.DeveloperNavigation
import com.pelvonex.news.ui.NewsListItem
import com.pelvonex.portfolio.ui.appUpdate.AppUpdateBottomSheet
import java.math.BigDecimal
import org.robolectric.Shadows.shadowOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.getDefaults
import unnamed.getOverrides
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDirections
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import androidx.navigation.fragment.NavHostFragment
import com.pelvonex.centralLanguage.ui.selectLanguage.SelectLanguageFragment
import com.pelvonex.centralLanguage.ui.selectLanguage.SelectLanguageState
import com.pelvonex.centralLanguage.ui.selectLanguage.SelectLanguageViewModel
import com.pelvonex.navigationCenter.navigation.ui.direction.home.HomeDirection
import com.pelvonex.news.R as NewsR
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.home.ui.HomeEvent
import com.pelvonex.home.ui.HomeViewModel
import com.pelvonex.home.ui.information.InformationViewModel
import androidx.lifecycle.ViewModel
import androidx.appcompat.app.AppCompatDelegate
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.BuildConfig
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import java.math.BigInteger
import java.security.MessageDigest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The main part's jobs in the running app, signed in as a local-server user with a real account: the
 * bottom bar's tabs switch the main screens, and home, "more", settings, the language choice, the developer
 * screen, give-a-share and news open as the app opens them and show what the server answers; the push token
 * reaches the server, and the restarted root offers the store's update and applies the language chosen.
 */
@RunWith(AppTestRunner::class)
// A phone's screen: on Robolectric's default (320x470 dp) the status bar leaves a screen's own lists little height.
@Config(application = XMobileApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class MainJobsFromStartTest {

    @Test
    fun `the tabs switch the main screens, which show the signed-in user's data`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { it.login == "carl.local" }
        val account = user.accounts.single()
        // A sub-account of a kind this app doesn't know (a later server's, numbered after PEA's 6), 1200 USD of which 1000 paid in.
        account.subAccounts.add(Data.SubAccount().apply { type = 7; currency = account.currency; value = BigDecimal("1200"); paidIn = BigDecimal("1000") })
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)
            // The push token (the root's start registers it): the token Firebase Messaging gives the app, kept by the
            // server for the user's device.
            val token = start.await { FirebaseMessaging.getInstance().token.takeIf { it.isComplete }?.result }
            start.await { RestMobileBackend.PUSH_TOKENS.entries.firstOrNull { it.key.startsWith("${user.userId}/") && it.value == token } }
            val bar = start.await { root.findViewById<View>(R.id.bottomView)?.let(::bar) }
            val tabs = (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() }
            assertEquals(listOf("Trade", "Portfolio", "News", "More"), tabs)
            fun tab(title: String, screen: String) {
                (0 until bar.childCount).map { bar.getChildAt(it) as TextView }.first { it.text == title }.performClick()
                start.await { start.screen(root)?.takeIf { it == screen } }
            }
            tab("Portfolio", "PortfolioSectionsFragment")
            // Update the app from the portfolio: the server's section of an unknown kind makes the sections show the update
            // info; its button opens the app's update sheet, whose Continue opens the store's page of the app and closes it.
            start.await { start.click("Check for updates") }
            start.await { start.click("Continue") }
            val listing = start.await { shadowOf(root).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
            assertEquals("market://details?id=${root.packageName}", listing.dataString)
            val host = root.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            start.await { Unit.takeIf { host.childFragmentManager.fragments.none { it is AppUpdateBottomSheet } } }
            tab("News", "NewsListFragment")
            tab("More", "MoreFragment")
            // The More tab shows the signed-in account.
            start.await { texts(root).takeIf { account.number.toString() in it && account.currency in it } }
            tab("Trade", "TradingFragment")

            // The remote configuration turns on the rate prompt on a tab's tap, once one sign-in is counted, and the
            // central language choice (below).
            val configured = FirebaseRemoteConfig.getInstance().setDefaultsAsync(getDefaults() + getOverrides() + server.settings() +
                mapOf("feature_welcome_screen" to false, "feature_central_language" to true, "feature_ratings" to true,
                    "feature_ratings_on_menu_click" to true, "ratings_min_logins_count" to 1L,
                    // A newer version of the app, of the flexible update's priority (1), for the update below.
                    "app_update_data" to """[{"version": ${BuildConfig.versionCode + 1}, "priority": 1}]"""))
            start.await { configured.takeIf { it.isComplete } }
            // Rate the app: this sign-in counted, a tab's tap shows the prompt; "not really" opens the feedback form,
            // whose text, sent, reaches the server.
            tab("More", "MoreFragment")
            // The dialog showing [text], once shown; the account-status dialogs queued before it (the account is verified,
            // not open) are closed as the user closes them.
            fun dialog(text: String): android.app.Dialog? {
                val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
                val wanted = shown.lastOrNull { dialog -> views(dialog.window!!.decorView).any { (it as? TextView)?.text?.toString() == text } }
                if (wanted == null) shown.forEach { it.dismiss() }
                return wanted
            }
            fun tapIn(dialog: android.app.Dialog, text: String) = views(dialog.window!!.decorView)
                .first { (it as? TextView)?.text?.toString() == text }.let { view -> generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
            tapIn(start.await { dialog(root.getString(LocalizationsR.string.satisfaction_title)) }, root.getString(LocalizationsR.string.satisfaction_negative))
            val feedback = start.await { dialog(root.getString(LocalizationsR.string.send_feedback_title)) }
            views(feedback.window!!.decorView).filterIsInstance<EditText>().single { it.isShown }.setText("Charts load slowly")
            tapIn(feedback, root.getString(LocalizationsR.string.send_feedback_send))
            start.await { RestDisclaimerFeedback.FEEDBACK.firstOrNull { it == "${user.login}: Charts load slowly" } }
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
            tab("Trade", "TradingFragment")

            // More, by its tab, showing the signed-in account.
            fun more() {
                tab("More", "MoreFragment")
                start.await { texts(root).takeIf { account.number.toString() in it } }
            }
            fun open(directions: NavDirections, screen: String, shows: (List<String>) -> Boolean): List<String> {
                root.navigateTo(directions)
                start.await { start.screen(root)?.takeIf { it == screen } }
                return start.await { texts(root).takeIf(shows) }
            }
            // Home: the account's value from the server (5000 USD, grouped with a space).
            open(HomeDirection, "HomeFragment") { "5 000.00" in it && account.currency in it }
            // Home's information page (its info button): the five fixed explanations and the e-wallet's (the server's
            // e-wallet flag is on). The all-accounts and total-value rows need a person summary, which the server gives
            // only with the new home's flags; with them off the summary is the account's own (the use case logs it as
            // another type), which takes the e-wallet's row from the flag alone.
            start.await { viewModel<HomeViewModel>(root) }.onNewEvent(HomeEvent.OnInfoClick)
            start.await { start.screen(root)?.takeIf { it == "InformationFragment" } }
            val info = start.await { viewModel<InformationViewModel>(root)?.stateFlow?.value?.items?.takeIf { it.isNotEmpty() } }
            assertEquals(listOf(LocalizationsR.string.vh, LocalizationsR.string.Ih, LocalizationsR.string.Ch, LocalizationsR.string.Gh,
                LocalizationsR.string.Eh, LocalizationsR.string.Ah).map(root::getString), info.map { it.title })
            // Support chat (More's help row): the help center opens in the Intercom stand-in, the user logged in there
            // under the app's hash of their person id, with the user hash the server gave.
            more()
            start.await { row(root, "Help") }
            start.await { Intercom.client().presented?.takeIf { it == IntercomSpace.Home } }
            assertEquals(BigInteger(1, MessageDigest.getInstance("SHA-512").digest(user.userId.toByteArray())).toString(16), Intercom.client().userId)
            assertTrue(Intercom.client().userHash!!.isNotEmpty())
            // The developer screen: the signed-in user and account. More's developer row shows only in builds other than
            // release (IsRelease answers true), so the test opens it as that row would.
            more()
            open(DeveloperNavigation().getDeveloperDirections(), "DeveloperFragment") {
                user.login in it && user.userId in it && account.number.toString() in it && account.server in it
            }
            // Back to More.
            root.onBackPressedDispatcher.onBackPressed()
            start.await { start.screen(root)?.takeIf { it == "MoreFragment" } }

            // News (its tab): the server's consent first (the line ticked, then accepted), then its news.
            tab("News", "NewsListFragment")
            // The account-status dialogs each opening of More queued (the account is verified, not open) are
            // closed as the user closes them, up to the news consent.
            val consent = start.await {
                val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
                shown.filter { it.findViewById<View>(NewsR.id.agreementMainLayout) == null }.forEach { it.dismiss() }
                shown.firstOrNull { it.findViewById<View>(NewsR.id.agreementMainLayout) != null }
            }
            val lines = consent.findViewById<ViewGroup>(NewsR.id.agreementMainLayout)!!
            assertEquals(data.newsConsents.size, lines.childCount)
            lines.getChildAt(0).performClick()
            consent.findViewById<View>(NewsR.id.positiveButton)!!.performClick()
            start.await { texts(root).takeIf { texts -> data.news.all { news -> news.title in texts } } }
            // Each news once: the list's pages follow one another (page 1 after page 0), none repeated.
            val list = start.await { views(root.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == NewsR.id.newsList } }
            assertEquals(data.news.map { it.title }.sorted(), (list.adapter as PagingDataAdapter<*, *>).snapshot().items
                .map { (it as NewsListItem).title }.sorted())

            // The language (settings' language row, shown when the remote configuration turns central language on, as
            // above): the languages the server allows, the user's own (en) as the current one.
            more()
            row(root, "Settings")
            start.await { start.screen(root)?.takeIf { it == "SettingsFragment" } }
            start.await { row(root, "Language") }
            val languages = start.await {
                val screen = (root.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
                    .childFragmentManager.primaryNavigationFragment as? SelectLanguageFragment
                screen?.viewModelStore?.let { it.get(it.keys().single { key -> key.endsWith(SelectLanguageViewModel::class.java.name) }) }
                    ?.let { (it as SelectLanguageViewModel).stateFlow.value as? SelectLanguageState.Content }
            }
            assertEquals("en", languages.current.code)
            assertEquals(data.languages.sorted(), (languages.languages + languages.current).map { it.code }.sorted())
            // Another language's row tapped (found by its name), then the screen's "Change language" button.
            val chosen = languages.languages.first()
            start.await { start.click(chosen.selectedDisplayName) }
            start.await { start.click("Change language") }
            // The server keeps it, and the app restarts its root to take it at its next synchronization (below).
            start.await { user.language.takeIf { it == chosen.code } }
            assertTrue(AppCompatDelegate.getApplicationLocales().isEmpty)
            val restart = start.await { shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == SingleRootActivity::class.java.name } }

            // Update the app: the store (Play's update service, a stand-in here) offers a newer version, five days old
            // (the flexible update waits days_to_next_flexible_update, 3); the restarted root asks for it as it starts,
            // and the store's confirmation shows. Accepted and downloaded, the app prompts to complete the update, and
            // its button has the store install it.
            val store = AppUpdateManagerFactory.create(start.app) as FakeAppUpdateManager
            store.setUpdateAvailable(BuildConfig.versionCode + 1, AppUpdateType.FLEXIBLE)
            store.setClientVersionStalenessDays(5)
            val restarted = start.start(restart) as SingleRootActivity
            start.await { store.takeIf { it.isConfirmationDialogVisible } }
            store.userAcceptsUpdate()
            store.downloadStarts()
            store.downloadCompletes()
            tapIn(start.await { dialog(root.getString(LocalizationsR.string.Ti)) }, root.getString(LocalizationsR.string.Ti))
            start.await { store.takeIf { it.isInstallSplashScreenVisible } }
            // The language chosen is applied as the restarted root synchronizes (AppCoordinator's language step), back on
            // the main screen: the app's locale is the chosen language (its texts ship in English only, so the words stay).
            start.await { start.screen(restarted)?.takeIf { it == "TradingFragment" } }
            start.await { AppCompatDelegate.getApplicationLocales().toLanguageTags().takeIf { it == chosen.code } }
        }
    }

    /** Clicks the More row titled [title] as drawn (its row takes the click); null while there is none. */
    private fun row(root: SingleRootActivity, title: String): Unit? =
        views(root.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == title && it.isShown }
            ?.let { text -> generateSequence(text as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }?.let { }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The view model of class [T] of the root's current screen (its own or the activity's), once the screen made it. */
    private inline fun <reified T : ViewModel> viewModel(root: SingleRootActivity): T? =
        listOfNotNull((root.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager
            .primaryNavigationFragment?.viewModelStore, root.viewModelStore)
            .firstNotNullOfOrNull { store -> store.keys().firstOrNull { it.endsWith(T::class.java.name) }?.let { store[it] } } as? T

    private fun bar(view: View): AHBottomNavigation? =
        view as? AHBottomNavigation ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { bar(group.getChildAt(it)) } }

    /** The texts the root activity shows: its views' and its Compose screens'. */
    private fun texts(root: SingleRootActivity): List<String> {
        val texts = mutableListOf<String>()
        fun views(view: View) {
            if (view.visibility != View.VISIBLE) return
            (view as? TextView)?.text?.let { texts += it.toString() }
            (view as? RootForTest)?.let { AppStart.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?.forEach { node -> node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text.trim() } }
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { views(group.getChildAt(it)) } }
        }
        views(root.window.decorView)
        return texts
    }
}
