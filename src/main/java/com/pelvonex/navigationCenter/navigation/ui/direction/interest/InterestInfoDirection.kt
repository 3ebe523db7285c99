package com.pelvonex.navigationCenter.navigation.ui.direction.interest

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

/**
 * The interest module's info screen (InterestInfoFragment), reached through its deep link like
 * InterestDirection.
 */
object InterestInfoDirection : ExternalModuleDirection() {
    override val deepLink = "xtbInnerApp://interestInfoFragment"
}
