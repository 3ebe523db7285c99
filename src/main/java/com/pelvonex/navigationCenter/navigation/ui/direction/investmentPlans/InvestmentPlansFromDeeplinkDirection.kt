package com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * The investment plans list, reached from a deep link or a portfolio section.
 */
object InvestmentPlansFromDeeplinkDirection : NavDirections {
    override val actionId: Int = R.id.toInvestmentPlansFromDeeplink
    override val arguments: Bundle = bundleOf()
}
