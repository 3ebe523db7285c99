/*
 * Tests that the onboarding view model's two buttons each record their own analytics call and emit
 * their own navigation action, with analytics faked as a recorder of short tags.
 */
package com.pelvonex.savingsportfolio.ui.onboarding

import org.robolectric.RuntimeEnvironment
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.ui.onboarding.analytics.IOnboardingAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/**
 * The start screen: each button is tracked under its own event and opens its own destination.
 */
@RunWith(AppTestRunner::class)
class OnboardingViewModelTest {

    private val tracked = mutableListOf<String>()

    private val viewModel = OnboardingViewModel(
        onboardingAnalytics = object : IOnboardingAnalytics {
            // Each analytics call appends a tag, so tracked shows which calls ran and in what
            // order. Pager dots record the dot's name but are not exercised here.
            override fun trackLearnMoreEtfClick() { tracked += "etf" }
            override fun trackStartButtonClick() { tracked += "start" }
            override fun trackPagerDot(dot: OnboardingPagerDot) { tracked += dot.name }
        },
        application = RuntimeEnvironment.getApplication(),
        schedulersFacade = object : ISchedulersFacade {
            override fun getIoScheduler() = Schedulers.trampoline()
            override fun getMainScheduler() = Schedulers.trampoline()
        },
        logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, _, _ -> null } as ILogger,
    )

    @Test
    fun `start saving and the ETF link are tracked apart and open their own screens`() {
        viewModel.onEvent(OnboardingEvent.OnStartSavingButtonClick)
        // navigationEvent must already hold a value right after onEvent, since the !! fails the
        // test otherwise.
        assertEquals(R.id.toStartSaving, viewModel.navigationEvent.value!!.actionId)

        viewModel.onEvent(OnboardingEvent.OnLearnMoreAboutETFClick)
        assertEquals(R.id.toLearnMoreEtf, viewModel.navigationEvent.value!!.actionId)

        // Start is tracked before etf, matching the click order.
        assertEquals(listOf("start", "etf"), tracked)
    }
}
