package com.pelvonex.navigationCenter.navigation.ui.direction.payments

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

/**
 * ## Payments deposit direction
 * Represents navigation to the payment deposit feature
 * @property shouldOpenProxy determines if this deposit feature is to route through the manage funds proxy first OR directly start with the payment method screen
 */
data class PaymentsDepositDirection(
    private val shouldOpenProxy: Boolean = true
): ExternalModuleDirection() {
    /**
     * With the default of true, deposits route through the manage funds proxy. Passing false skips
     * straight to the payment method screen.
     */
    override val deepLink: String = if (shouldOpenProxy) "xtbInnerApp://paymentsManageFundsProxyFragment"
    else "xtbInnerApp://paymentMethodFragment"
}
