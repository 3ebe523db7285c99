package com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.ui.direction.ISaveChildDirection

/**
 * The investment plans list. Opened from within the save section it is a save child, which the
 * fragments route through the save screen.
 */
data class InvestmentPlansDirection(
    private val saveChild: Boolean = true
) : NavDirections, ISaveChildDirection {
    override val actionId: Int = R.id.toInvestmentPlans
    override val arguments: Bundle = bundleOf()

    override fun isSaveChild(): Boolean = saveChild
}
