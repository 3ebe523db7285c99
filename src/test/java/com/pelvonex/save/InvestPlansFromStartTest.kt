package com.pelvonex.save

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansDirection
import com.pelvonex.savingsportfolio.ui.allocation.AllocationEvent
import com.pelvonex.savingsportfolio.ui.allocation.AllocationState
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.ChooseYourFundsEvent
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.ChooseYourFundsState
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters.FiltersEvent
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters.FiltersState
import com.pelvonex.savingsportfolio.ui.onboarding.OnboardingEvent
import com.pelvonex.savingsportfolio.ui.riskdisclaimer.RiskDisclaimerEvent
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
import unnamed.getDefaults
import unnamed.getOverrides

/** The investment plans' jobs from the running app, for a signed-in user with no plan yet: a plan's creation started. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class InvestPlansFromStartTest {

    private fun screen(root: SingleRootActivity): Fragment? =
        root.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.lastOrNull()

    /** The screen's view model (its first lazily made one). */
    private fun model(fragment: Fragment?): Any? = fragment?.javaClass?.declaredFields?.firstNotNullOfOrNull { field ->
        field.isAccessible = true
        (field.get(fragment) as? Lazy<*>)?.value?.takeIf { it is ViewModel }
    }

    /** A screen's event handed to its view model's handler, as its view does. */
    private fun send(model: Any?, handler: String, event: Any) {
        model!!.javaClass.methods.first { it.name == handler && it.parameterCount == 1 && it.parameterTypes[0].isInstance(event) }.invoke(model, event)
    }

    private fun state(model: Any?): Any? =
        model?.javaClass?.methods?.firstOrNull { it.name == "getStateLiveData" || it.name == "allocationState" }?.invoke(model)
            ?.let { (it as androidx.lifecycle.LiveData<*>).value }

    private fun destination(root: SingleRootActivity): String? =
        when (val destination = root.findNavController(R.id.navHostFragment).currentDestination) {
            is FragmentNavigator.Destination -> destination.className
            is DialogFragmentNavigator.Destination -> destination.className
            else -> null
        }?.substringAfterLast('.')

    @Test
    fun `a user starts an investment plan`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { !it.twoFactor && it.accounts.single().server == "REAL" && it.savingsPortfolios.isEmpty() }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)
            val features = mapOf("feature_welcome_screen" to false, "feature_savings_portfolio" to true, "feature_retirement" to true)
            val settings = FirebaseRemoteConfig.getInstance().setDefaultsAsync(getDefaults() + getOverrides() + server.settings() + features)
            start.await { settings.takeIf { it.isComplete } }

            // Create a plan: with none yet the plans open on their onboarding; start saving, accept the
            // risks; the allocation screen asks the server for its recommended funds and minimum investment.
            root.navigateTo(InvestmentPlansDirection(saveChild = false))
            assertEquals("OnboardingFragment", start.await { destination(root)?.takeIf { it != "SavingsPortfolioProxyFragment" } })
            send(model(start.resumed(root, "OnboardingFragment")), "onEvent", OnboardingEvent.OnStartSavingButtonClick)
            assertEquals("RiskDisclaimerFragment", start.await { destination(root)?.takeIf { it != "OnboardingFragment" } })
            send(model(start.resumed(root, "RiskDisclaimerFragment")), "handleEvent", RiskDisclaimerEvent.OnOkClick)
            assertEquals("SelectAllocationFragment", start.await { destination(root)?.takeIf { it != "RiskDisclaimerFragment" } })
            val allocation = model(start.resumed(root, "SelectAllocationFragment"))
            // The server recommends no funds for this user, so the allocation opens empty (its minimum
            // investment asked of no funds), without an error; adding an ETF opens the funds' choice.
            val empty = start.await { (state(allocation) as? AllocationState)?.takeIf { !it.isLoading } }
            assertEquals(false, empty.isError)
            assertEquals(true, empty.isEmpty)
            send(allocation, "onNewEvent", AllocationEvent.OnAddNewETFClick)
            assertEquals("ChooseYourFundsFragment", start.await { destination(root)?.takeIf { it != "SelectAllocationFragment" } })

            // Search and filter funds: the funds' choice lists the server's accumulating funds, as its
            // default filter asks; the filters open with chips trimmed to the server's funds (their one
            // currency, EUR) and automatic reinvestment on; turning it off and applying returns to the
            // funds' choice.
            val funds = model(start.resumed(root, "ChooseYourFundsFragment"))
            val listed = start.await { (state(funds) as? ChooseYourFundsState)?.takeIf { !it.showLoading && it.fundItems.isNotEmpty() } }
            assertEquals(data.savings.etfs.count { it.distribution == "ACCUMULATED" }, listed.fundItems.size)
            send(funds, "handleEvent", ChooseYourFundsEvent.OnFiltersClick)
            assertEquals("FiltersFragment", start.await { destination(root)?.takeIf { it != "ChooseYourFundsFragment" } })
            val filters = model(start.resumed(root, "FiltersFragment"))
            val opened = start.await { (state(filters) as? FiltersState)?.takeIf { !it.showLoading && it.filters.rating.isNotEmpty() } }
            assertEquals(listOf("EUR"), opened.filters.currency.map { it.name })
            assertEquals(true, opened.filters.hasEarnings)
            send(filters, "handleEvent", FiltersEvent.OnAutomaticReinvestmentClick(false))
            send(filters, "handleEvent", FiltersEvent.OnApplyClick((state(filters) as FiltersState).filters))
            assertEquals("ChooseYourFundsFragment", start.await { destination(root)?.takeIf { it != "FiltersFragment" } })
        }
    }
}
