/*
 * Supplies the Retrofit EducationService through the shared RestServiceProvider base, passing it
 * the interface class and the injected rest service.
 */
package com.pelvonex.education.data.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class EducationServiceProvider
@Inject constructor(restService: IRestService) :
    RestServiceProvider<EducationService>(EducationService::class.java, restService),
    IEducationServiceProvider
