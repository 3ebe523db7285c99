/*
 * Argument-free deep-link route to the withdrawals screen; as an object, one instance serves all
 * callers.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.payments

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

object WithdrawalsDirection : ExternalModuleDirection() {
    override val deepLink: String = "xtbInnerApp://withdrawalsFragment"
}
