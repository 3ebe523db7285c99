/*
 * Turns the gRPC country confirmation reply into the domain CountryConfirmation, picking at most
 * one flow configuration and normalising the country code.
 */
package com.pelvonex.registration.country.data.mapper

import com.pelvonex.registration.country.domain.model.Configuration
import com.pelvonex.registration.country.domain.model.CountryConfirmation
import com.pelvonex.registration.country.domain.model.RegistrationFlow
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.ConfirmCountryResponse

internal fun ConfirmCountryResponse.toCountryConfirmation(): CountryConfirmation {
    // Checked in the order standard, web UI, onboarding AI, so the first one present wins, and a
    // reply with none of them gives a null configuration.
    val configuration = when {
        hasStandardFlow() -> Configuration.StandardFlow(
            demoRegistrationIsBlocked = standardFlow.demoRegistrationIsBlocked,
            registrationRealLink = standardFlow.registrationRealLink
        )
        hasWebUiFlow() -> Configuration.WebUiFlow(
            registrationRealLink = webUiFlow.registrationRealLink
        )
        hasOnbAiFlow() -> Configuration.OnbAiFlow(
            branch = onbAiFlow.branch
        )
        else -> null
    }

    // The code is lowercased, so "PL" becomes "pl", and the flow enum's wire number is looked up
    // through RegistrationFlow.findByValue.
    return CountryConfirmation(
        countryCode = countryCode.lowercase(),
        flow = RegistrationFlow.findByValue(flow.number),
        countryIsBlocked = countryIsBlocked,
        configuration = configuration
    )
}
