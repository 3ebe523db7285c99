package com.pelvonex.navigationCenter.navigation.ui.direction.authentication

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

/**
 * Opens the two-factor authentication settings, where the user turns 2FA on or off. A deep link
 * only, like the other external module directions.
 */
object TwoFactorAuthenticationFlagDirection : ExternalModuleDirection() {
    override val deepLink = "xtbInnerApp://twoFactorAuthentication"
}
