/*
 * Carries the same "investmentPlanId" argument as InvestmentPlanOverviewDirection but goes through
 * toInvestmentPlanOverviewFromNotification, so this entry point uses its own navigation action.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * The overview of one investment plan.
 */
data class InvestmentPlanOverviewFromNotificationDirection(
    val investmentPlanId: Int
) : NavDirections {
    override val actionId: Int = R.id.toInvestmentPlanOverviewFromNotification
    override val arguments: Bundle = bundleOf("investmentPlanId" to investmentPlanId)
}
