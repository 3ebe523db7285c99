package com.pelvonex.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDirections
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import androidx.navigation.fragment.NavHostFragment
import com.pelvonex.centralLanguage.ui.selectLanguage.SelectLanguageFragment
import com.pelvonex.centralLanguage.ui.selectLanguage.SelectLanguageState
import com.pelvonex.centralLanguage.ui.selectLanguage.SelectLanguageViewModel
import com.pelvonex.devHub.developer.ui.navigation.DeveloperNavigation
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode
import com.pelvonex.navigationCenter.navigation.ui.direction.MoreDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.home.HomeDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.news.NewsListDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.sendGift.SendGiftLandingDirection
import com.pelvonex.news.R as NewsR
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.home.ui.HomeEvent
import com.pelvonex.home.ui.HomeViewModel
import com.pelvonex.home.ui.information.InformationViewModel
import androidx.lifecycle.ViewModel
import com.pelvonex.settings.ui.SettingsFragmentDirections
import com.pelvonex.settings.ui.navigation.SettingsDirection
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The main part's jobs in the running app, signed in as a local-server user with a real account: the
 * bottom bar's tabs switch the main screens, and home, "more", settings, the language choice, the developer
 * screen, give-a-share and news open as the app opens them and show what the server answers.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class MainJobsFromStartTest {

    @Test
    fun `the tabs switch the main screens, which show the signed-in user's data`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { it.login == "carl.local" }
        val account = user.accounts.single()
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)
            val bar = start.await { root.findViewById<View>(R.id.bottomView)?.let(::bar) }
            val tabs = (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() }
            assertEquals(listOf("Trade", "Portfolio", "News", "More"), tabs)
            fun tab(title: String, screen: String) {
                (0 until bar.childCount).map { bar.getChildAt(it) as TextView }.first { it.text == title }.performClick()
                start.await { start.screen(root)?.takeIf { it == screen } }
            }
            tab("Portfolio", "PortfolioSectionsFragment")
            tab("News", "NewsListFragment")
            tab("More", "MoreFragment")
            // The More tab shows the signed-in account.
            start.await { texts(root).takeIf { account.number.toString() in it && account.currency in it } }
            tab("Trade", "TradingFragment")

            fun open(directions: NavDirections, screen: String, shows: (List<String>) -> Boolean): List<String> {
                root.navigateTo(directions)
                start.await { start.screen(root)?.takeIf { it == screen } }
                return start.await { texts(root).takeIf(shows) }
            }
            // Home: the account's value from the server (5000 USD, grouped with a space).
            open(HomeDirection, "HomeFragment") { "5 000.00" in it && account.currency in it }
            // Home's information page (its info button): the five fixed explanations. The all-accounts and total-value
            // rows need a person summary, which the server gives only with the new home's flags; with them off the
            // summary is the account's own (the use case logs it as another type), and the account has no e-wallet.
            start.await { viewModel<HomeViewModel>(root) }.onNewEvent(HomeEvent.OnInfoClick)
            start.await { start.screen(root)?.takeIf { it == "InformationFragment" } }
            val info = start.await { viewModel<InformationViewModel>(root)?.stateFlow?.value?.items?.takeIf { it.isNotEmpty() } }
            assertEquals(listOf(LocalizationsR.string.vh, LocalizationsR.string.Ih, LocalizationsR.string.Ch, LocalizationsR.string.Gh,
                LocalizationsR.string.Eh).map(root::getString), info.map { it.title })
            open(MoreDirection, "MoreFragment") { account.number.toString() in it }
            open(SettingsDirection(), "SettingsFragment") { "Settings" in it }
            // The language choice: the languages the server allows, the user's own (en) as the current one.
            root.navigateTo(SettingsFragmentDirections.actionToLanguage())
            val languages = start.await {
                val screen = (root.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
                    .childFragmentManager.primaryNavigationFragment as? SelectLanguageFragment
                screen?.viewModelStore?.let { it.get(it.keys().single { key -> key.endsWith(SelectLanguageViewModel::class.java.name) }) }
                    ?.let { (it as SelectLanguageViewModel).stateFlow.value as? SelectLanguageState.Content }
            }
            assertEquals("en", languages.current.code)
            assertEquals(data.languages.sorted(), (languages.languages + languages.current).map { it.code }.sorted())
            open(MoreDirection, "MoreFragment") { account.number.toString() in it }
            // The developer screen (More's developer row): the signed-in user and account.
            open(DeveloperNavigation().getDeveloperDirections(), "DeveloperFragment") {
                user.login in it && user.userId in it && account.number.toString() in it && account.server in it
            }
            open(MoreDirection, "MoreFragment") { account.number.toString() in it }
            open(SendGiftLandingDirection.createDirections(), "LandingFragment") { "Send a gift" in it }

            // News: the server's consent first (the line ticked, then accepted), then its news.
            root.navigateTo(NewsListDirection(NewsDisplayMode.INDEPENDENT_FRAGMENT))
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
        }
    }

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
        fun semantics(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text.trim() }
            node.children.forEach(::semantics)
        }
        fun views(view: View) {
            if (view.visibility != View.VISIBLE) return
            (view as? TextView)?.text?.let { texts += it.toString() }
            (view as? RootForTest)?.let { semantics(it.semanticsOwner.unmergedRootSemanticsNode) }
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { views(group.getChildAt(it)) } }
        }
        views(root.window.decorView)
        return texts
    }
}
