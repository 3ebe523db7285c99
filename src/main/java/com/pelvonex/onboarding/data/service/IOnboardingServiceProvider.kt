/*
 * Declares the injectable contract that supplies OnboardingService through the shared REST
 * provider interface.
 */
package com.pelvonex.onboarding.data.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

interface IOnboardingServiceProvider : IRestServiceProvider<OnboardingService>
