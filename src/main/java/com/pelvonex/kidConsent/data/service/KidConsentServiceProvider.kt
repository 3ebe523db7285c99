/*
 * Builds KidConsentService from the injected IRestService through RestServiceProvider. Because of
 * @Reusable, Dagger may cache and share an instance.
 */
package com.pelvonex.kidConsent.data.service

import javax.inject.Inject
import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider

import dagger.Reusable

@Reusable
class KidConsentServiceProvider @Inject constructor(restService: IRestService) : RestServiceProvider<KidConsentService>(
    serviceClass = KidConsentService::class.java,
    restService = restService
), IKidConsentServiceProvider
