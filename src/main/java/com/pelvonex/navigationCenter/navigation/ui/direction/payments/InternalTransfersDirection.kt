package com.pelvonex.navigationCenter.navigation.ui.direction.payments

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

/**
 * #### Account internal transfers screen
 * @see [ExternalModuleDirection]
 * @param shouldOpenProxy determines if this endpoint is reached via the internal transfers proxy screen or the standalone
 * internal transfers screen
 */
data class InternalTransfersDirection(
    private val shouldOpenProxy: Boolean = true
): ExternalModuleDirection() {
    /**
     * The link is fixed at construction. With the default of true, callers land on the proxy
     * screen unless they opt out.
     */
    override val deepLink: String = if (shouldOpenProxy) {
        "xtbInnerApp://internalTransfersProxyFragment"
    } else {
        "xtbInnerApp://internalTransfersFragment"
    }
}
