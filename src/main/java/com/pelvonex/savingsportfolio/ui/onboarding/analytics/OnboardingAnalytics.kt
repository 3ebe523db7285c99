/*
 * Sends onboarding analytics through the shared savings portfolio tracker facade, scoped as a
 * singleton.
 */
package com.pelvonex.savingsportfolio.ui.onboarding.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.onboarding.OnboardingPagerDot

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : IOnboardingAnalytics {

    /**
     * Reported twice: as the deprecated LEARN_MORE_ETFS event and as a MoreOpen event with value
     * "ETFs" and location "InvestmentPlanStart".
     */
    override fun trackLearnMoreEtfClick() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.LEARN_MORE_ETFS)
        analyticsTrackerFacade.trackEvent(Event.MoreOpen(
            value = Param.Value("ETFs"),
            location = Param.Location("InvestmentPlanStart")
            ))
    }

    /**
     * Only the deprecated event is sent for the start button.
     */
    override fun trackStartButtonClick() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.START_BUTTON)
    }

    /**
     * The start screen is tracked first and the dot's location second, so for SECOND the calls are
     * SAVINGS_PORTFOLIO_START and then Dot1.
     */
    override fun trackPagerDot(dot: OnboardingPagerDot) {
        analyticsTrackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_START)
        analyticsTrackerFacade.trackLocation(dot.toLocation())
    }
}
