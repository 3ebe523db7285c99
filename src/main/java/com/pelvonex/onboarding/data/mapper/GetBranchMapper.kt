/*
 * Converts an onboarding availability response into a domain BranchConfiguration, replacing a null
 * country or branch with an empty string and copying both flags unchanged.
 */
package com.pelvonex.onboarding.data.mapper

import com.pelvonex.onboarding.data.service.response.NewOnbAvailabilityResponse
import com.pelvonex.registration.country.domain.model.BranchConfiguration

internal fun NewOnbAvailabilityResponse.toBranchConfiguration() =
    BranchConfiguration(
        country = this.country ?: "",
        branch = this.branch ?: "",
        webOnboardingAvailable = available,
        cfdAvailable = cfdAvailable
    )
