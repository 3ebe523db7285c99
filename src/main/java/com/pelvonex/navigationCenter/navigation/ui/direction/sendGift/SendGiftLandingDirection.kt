/*
 * Supplies a fresh, argument-free direction for the send-gift landing action on each
 * createDirections call.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.sendGift

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

object SendGiftLandingDirection {

    fun createDirections(): NavDirections = ActionOnlyNavDirections(R.id.o)
}
