package com.pelvonex.navigationCenter.navigation.ui.direction.authentication

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

/**
 * The authentication module's two-factor switch sheet (TwoFactorAuthenticationFlagBottomSheet),
 * reached through its deep link.
 */
object TwoFactorAuthenticationFlagDirection : ExternalModuleDirection() {
    override val deepLink = "xtbInnerApp://twoFactorAuthenticationFlagBottomSheet"
}
