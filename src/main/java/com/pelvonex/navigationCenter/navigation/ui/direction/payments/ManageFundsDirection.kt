package com.pelvonex.navigationCenter.navigation.ui.direction.payments

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

/**
 * # Manage funds direction
 * @param isFullScreen determines whether or not we end up in the Fullscreen destination or in the Bottom Sheet variant. We end up in the BottomSheet
 * if this flag is false
 */
data class ManageFundsDirection(
    private val isFullScreen: Boolean = false
): ExternalModuleDirection() {
    /**
     * With the default of false, callers get the bottom sheet unless they ask for full screen. The
     * link is chosen once, at construction.
     */
    override val deepLink: String = if (isFullScreen) {
        "xtbInnerApp://paymentsManageFundsFragment"
    } else {
        "xtbInnerApp://paymentsManageFundsBottomSheet"
    }
}
