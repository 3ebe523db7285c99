/*
 * A singleton direction resolved by its interest deep link, not by an action id.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

object InterestDirection : ExternalModuleDirection() {
    override val deepLink = "xtbInnerApp://interestFragment"
}
