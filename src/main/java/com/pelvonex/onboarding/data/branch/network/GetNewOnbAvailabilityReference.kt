/*
 * Callable wrapper that forwards a possibly null billing country to the service's getAvailability.
 */
package com.pelvonex.onboarding.data.branch.network

import com.pelvonex.onboarding.data.service.OnboardingService

internal class GetNewOnbAvailabilityReference(private val service: OnboardingService) {
    operator fun invoke(billingCountry: String?) = service.getAvailability(billingCountry)
}
