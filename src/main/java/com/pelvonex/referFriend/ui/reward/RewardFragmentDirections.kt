/*
 * Builds navigation directions without arguments for action R.id.e; the private constructor leaves
 * rewardAction as the only entry.
 */
package com.pelvonex.referFriend.ui.reward

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.referFriend.R

class RewardFragmentDirections private constructor() {
    companion object {
        fun rewardAction(): NavDirections = ActionOnlyNavDirections(R.id.e)
    }
}
