/*
 * Binds the generic REST provider to OnboardingService, so Dagger can inject it wherever
 * IOnboardingServiceProvider is needed.
 */
package com.pelvonex.onboarding.data.service

import javax.inject.Inject

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider

import dagger.Reusable

@Reusable
class OnboardingServiceProvider @Inject constructor(
    restService: IRestService,
) : RestServiceProvider<OnboardingService>(
    serviceClass = OnboardingService::class.java,
    restService = restService,
),
    IOnboardingServiceProvider
