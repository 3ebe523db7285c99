package com.pelvonex.save

import androidx.fragment.app.Fragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.education.domain.model.Album
import com.pelvonex.education.ui.IEducationViewModel
import com.pelvonex.navigationCenter.navigation.ui.direction.SaveDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.education.EducationDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementType
import com.pelvonex.retirement.ui.onboarding.OnboardingEvent
import com.pelvonex.retirement.ui.onboarding.OnboardingState
import com.pelvonex.retirement.ui.onboarding.OnboardingViewModel
import com.pelvonex.save.ui.save.SaveState
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.savingsportfolio.ui.savingslist.SavingsListEvent
import com.pelvonex.savingsportfolio.ui.savingsoverview.SavingsOverviewState
import com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage.SavingsPortfolioEtfState
import com.pelvonex.savingsportfolio.ui.savingslist.SavingsListState
import com.pelvonex.savingsportfolio.ui.savingslist.SavingsListViewModel
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import java.math.BigDecimal
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.getDefaults
import unnamed.getOverrides

/**
 * The invest part's jobs opened in the running app, signed in against the local server: the save
 * overview, the investment plans, a retirement account's start and the education videos.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class InvestJobsFromStartTest {

    private fun screen(root: SingleRootActivity): Fragment? =
        root.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.lastOrNull()

    private fun model(fragment: Fragment?): Any? = fragment?.javaClass?.declaredFields?.firstNotNullOfOrNull { field ->
        field.isAccessible = true
        (field.get(fragment) as? Lazy<*>)?.value?.takeIf { it is BaseMviFlowViewModel<*, *, *> || it is BaseMviViewModel<*, *, *> || it is IEducationViewModel }
    }

    /** What the screen's view model shows: its MVI state, or education's albums. */
    private fun shown(fragment: Fragment?): Any? =
        when (val model = model(fragment)) {
            is BaseMviFlowViewModel<*, *, *> -> model.stateFlow.value
            is BaseMviViewModel<*, *, *> -> model.getState()
            is IEducationViewModel -> model.albums.value
            else -> null
        }

    @Test
    fun `a user opens the save overview, the investment plans, a retirement account's start and the education videos with the server's data`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { !it.twoFactor && it.accounts.single().server == "REAL" }
        // The data file's plan, held on this user's real account.
        val plan = data.users.first { it.savingsPortfolios.isNotEmpty() }.savingsPortfolios.removeAt(0)
        user.savingsPortfolios.add(plan.apply { account = user.accounts.single().number; currency = user.accounts.single().currency })
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)
            // The save products are switched on remotely.
            val features = mapOf("feature_welcome_screen" to false, "feature_savings_portfolio" to true, "feature_retirement" to true)
            val settings = FirebaseRemoteConfig.getInstance().setDefaultsAsync(getDefaults() + getOverrides() + server.settings() + features)
            start.await { settings.takeIf { it.isComplete } }

            // The save overview: the server's configuration, the account's free funds and the plan's summary.
            root.navigateTo(SaveDirection)
            val save = start.await { (shown(screen(root)) as? SaveState)?.takeIf { it.summaries.investmentPlansSummary != null } }
            assertEquals(true, save.availabilities.investmentPlansEnabled)
            assertEquals(BigDecimal("5000.00"), save.summaries.interestSummary?.freeFunds)

            // The investment plans, as the overview's plans tile opens them: the list of the user's plans.
            root.navigateTo(InvestmentPlansDirection(saveChild = false))
            val plans = start.await { (shown(screen(root)) as? SavingsListState.Content)?.takeIf { it.savingsPortfoliosViewState.isNotEmpty() } }
            assertEquals(listOf(plan.id), plans.savingsPortfoliosViewState.map { it.portfolioId })
            assertEquals(plan.name, plans.savingsPortfoliosViewState.single().savingsPortfolioSummaryViewState.instrumentNameViewState.text)
            // The plan opens its overview.
            (model(screen(root)) as SavingsListViewModel).onNewEvent(SavingsListEvent.OnSavingsPortfolioItemClick(plan.id))
            assertEquals("SavingsOverviewFragment", start.await { start.screen(root)?.takeIf { it != "SavingsListFragment" } })
            // Its funds are named from the market's instruments.
            val overview = start.await { (shown(screen(root)) as? SavingsOverviewState)?.takeIf { !it.showLoading } }
            assertEquals(plan.name, overview.savingsPortfolioTopState.planName)
            assertEquals(plan.allocation.keys.toList(), overview.overviewState.instruments.filterIsInstance<SavingsPortfolioEtfState>().map { it.id.split('_')[1] })

            // Retirement from the portfolio: the server offers the user's country's account to open, so its onboarding starts.
            root.navigateTo(TradingDirection())
            root.navigateTo(RetirementDirection(false, RetirementNavigationSource.FromPortfolio(RetirementType.ISA(null))))
            assertEquals("OnboardingFragment", start.await { start.screen(root)?.takeIf { it != "RetirementProxyFragment" } })
            start.await { (shown(screen(root)) as? OnboardingState)?.content as? Resource.Success }
            // An ISA goes on to the account's requirements.
            (model(screen(root)) as OnboardingViewModel).onNewEvent(OnboardingEvent.OnOpenAccountButtonClick)
            assertEquals("AccountRequirementsFragment", start.await { start.screen(root)?.takeIf { it != "OnboardingFragment" } })

            // Education: the folders open to this user, with their videos.
            root.navigateTo(EducationDirection)
            val albums = start.await { (shown(screen(root)) as? List<*>)?.takeIf { it.isNotEmpty() } }
            assertEquals(data.education.folders.map { it.name }, albums.map { (it as Album).title })
            // A video opens in the player.
            val movie = (albums.first() as Album).movies.first()
            (model(screen(root)) as IEducationViewModel).onMovieClicked(movie)
            val player = start.await { shadowOf(start.app).nextStartedActivity }
            assertEquals(movie.movieUrl, player.getStringExtra("videoUrl"))
        }
    }
}
