/*
 * Wraps the toBranchConfiguration extension in a callable object, so the provider can pass it to
 * map to turn a NewOnbAvailabilityResponse into a BranchConfiguration.
 */
package com.pelvonex.onboarding.data.branch.network

import com.pelvonex.onboarding.data.mapper.toBranchConfiguration
import com.pelvonex.onboarding.data.service.response.NewOnbAvailabilityResponse
import com.pelvonex.registration.country.domain.model.BranchConfiguration

internal class BranchConfigurationMapper {
    operator fun invoke(it: NewOnbAvailabilityResponse): BranchConfiguration = it.toBranchConfiguration()
}
