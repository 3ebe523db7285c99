/*
 * Navigation target for the refer-a-friend landing screen that carries no arguments.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.referFriend

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * The refer-a-friend landing screen.
 */
object ReferFriendLandingDeeplink : NavDirections {
    /**
     * Same action id as ReferFriendLandingDirection, but without a redirectTo argument.
     */
    override val actionId: Int = R.id.toReferFriendLanding
    override val arguments: Bundle = bundleOf()
}
