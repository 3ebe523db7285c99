/*
 * Maps each of the three onboarding pager dots to its analytics location, so FIRST becomes Dot0,
 * SECOND Dot1 and THIRD Dot2.
 */
package com.pelvonex.savingsportfolio.ui.onboarding

import com.pelvonex.savingsportfolio.ui.common.analytics.Location

enum class OnboardingPagerDot {
    FIRST,
    SECOND,
    THIRD;

    fun toLocation(): Location.InvestmentPlansStartScreen {
        // The when has no else branch, so adding a dot constant fails to compile until it gets a
        // location.
        return when (this) {
            FIRST -> Location.InvestmentPlansStartScreen.Dot0
            SECOND -> Location.InvestmentPlansStartScreen.Dot1
            THIRD -> Location.InvestmentPlansStartScreen.Dot2
        }
    }
}
