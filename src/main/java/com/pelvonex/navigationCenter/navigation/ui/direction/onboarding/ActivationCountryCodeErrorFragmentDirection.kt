/*
 * Fixed deep-link route to the activation country-code error screen, kept as a singleton because
 * it carries no arguments.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.onboarding

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

object ActivationCountryCodeErrorFragmentDirection : ExternalModuleDirection() {
    override val deepLink: String =
        "xtbInnerApp://activationCountryCodeErrorFragment"
}
