/*
 * Builds navigation directions without arguments for the return info screen's next, previous and
 * learn more targets, each wrapping one resource id.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R

/**
 * Each companion call returns a new ActionOnlyNavDirections that carries no arguments.
 */
class ReturnInfoFragmentDirections {
    companion object{
        fun toNextScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_returnInfoFragment_to_next)
        fun toPreviousScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_returnInfoFragment_to_previous)
        fun actionToLearnMore(): NavDirections = ActionOnlyNavDirections(R.id.toReturnInfoLearnMoreBottomSheet)
    }
}
