/*
 * Reports the top-up screen's user actions and states to analytics through one injected tracker
 * facade, holding no state of its own. Each method sends fixed identifiers. The next-button and
 * add-money actions send both a legacy DeprecatedEvent and a structured FundsEdit event, in that
 * order. The two error reports share the "InvestmentPlanSetup" location and differ only in their
 * value.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

class TopUpPortfolioAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade,
) : ITopUpPortfolioAnalytics {
    /**
     * A screen view is two separate facade calls: the screen identifier first, then the top-up
     * main location.
     */
    override fun trackScreenView() {
        analyticsTrackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_FUNDS)
        analyticsTrackerFacade.trackLocation(Location.TopUp.Main)
    }

    override fun trackGoBack() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    /**
     * This is the generic failure report, with the value "Unknown". Insufficient funds are
     * reported by trackFreeFundsTooLow instead.
     */
    override fun trackError() {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("Unknown"),
                location = Param.Location("InvestmentPlanSetup"),
            ),
        )
    }

    override fun trackRefresh() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.REFRESH)
    }

    override fun trackDoItLater() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.DO_IT_LATER)
    }

    /**
     * The legacy NEXT_BUTTON event is sent first, then a FundsEdit event with the TopUpPlanNext
     * action at the "TopUpAccount" location.
     */
    override fun trackNextButton() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.NEXT_BUTTON)
        analyticsTrackerFacade.trackEvent(
            Event.FundsEdit(
                action = Param.Action.TopUpPlanNext,
                location = Param.Location("TopUpAccount"),
                value = Param.Value(""),
            ),
        )
    }

    override fun trackFreeFundsTooLow() {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("FreeFundsTooLow"),
                location = Param.Location("InvestmentPlanSetup"),
            ),
        )
    }

    /**
     * This follows the same two-call pattern as trackNextButton, but with ADD_MONEY and the
     * AddMoney action.
     */
    override fun trackAddMoney() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.ADD_MONEY)
        analyticsTrackerFacade.trackEvent(
            Event.FundsEdit(
                action = Param.Action.AddMoney,
                location = Param.Location("TopUpAccount"),
                value = Param.Value(""),
            ),
        )
    }
}
