/*
 * Builds a deep link to the registration email screen, carrying the given country code as a query
 * parameter.
 */
package com.pelvonex.onboarding.ui.configuration.navigation

import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection

internal class EmailDirection(
    countryCode: String
) : ExternalModuleDirection() {
    private val url = "exampleInnerApp://registrationEmail?countryCode=$countryCode"
    override val deepLink: String get() = url
}
