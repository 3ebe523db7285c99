/*
 * Supplies the module's Retrofit service by handing RegistrationService's class and the injected
 * rest service to RestServiceProvider.
 */
package com.pelvonex.onboarding.legacy.registration.data.service

import javax.inject.Inject

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider

import dagger.Reusable

@Reusable
internal class RegistrationServiceProvider @Inject constructor(restService: IRestService) :
  RestServiceProvider<RegistrationService>(
    serviceClass = RegistrationService::class.java,
    restService = restService
  ), IRegistrationServiceProvider {}
