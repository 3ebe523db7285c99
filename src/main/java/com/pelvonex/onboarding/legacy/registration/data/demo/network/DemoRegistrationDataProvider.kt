/*
 * Fetches demo data through the injected registration service provider and converts each reply to
 * domain models with the mapper extensions.
 */
package com.pelvonex.onboarding.legacy.registration.data.demo.network

import javax.inject.Inject

import com.pelvonex.onboarding.legacy.registration.data.demo.mapper.mapResponse
import com.pelvonex.onboarding.legacy.registration.data.demo.mapper.mapResult
import com.pelvonex.onboarding.legacy.registration.data.service.IRegistrationServiceProvider
import com.pelvonex.onboarding.legacy.registration.data.service.RegistrationService
import com.pelvonex.onboarding.legacy.registration.data.service.request.GetDemoConsentsRequest
import com.pelvonex.onboarding.legacy.registration.data.service.request.RegisterDemoRequest
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoResponse
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.RegisterDemoResult
import io.reactivex.rxjava3.core.Single

internal class DemoRegistrationDataProvider @Inject constructor(private val serviceProvider: IRegistrationServiceProvider) : IDemoRegistrationDataProvider {

    /**
     * Calls the service's registerDemo with the request as given, and mapResult converts the
     * reply, so a null success block reaches the caller as null.
     */
    override fun registerDemo(request: RegisterDemoRequest): Single<RegisterDemoResult> = serviceProvider
        .callSingle(RegistrationService::registerDemo, request)
        .map { it.mapResult() }

    /**
     * Builds the request from the language alone and converts the consents reply with mapResponse.
     */
    override fun getDemoResponse(language: String): Single<DemoResponse> = serviceProvider
        .callSingle(RegistrationService::getDemoConsents, GetDemoConsentsRequest(language))
        .map { it.mapResponse() }

}
