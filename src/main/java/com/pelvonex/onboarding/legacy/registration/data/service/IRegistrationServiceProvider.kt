package com.pelvonex.onboarding.legacy.registration.data.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

/**
 * A provider of the datasource service specific for the (registration) module.
 */
interface IRegistrationServiceProvider : IRestServiceProvider<RegistrationService>
