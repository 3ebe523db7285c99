/*
 * Declares the two demo calls that the data provider implements, each returning an Rx Single of a
 * domain model.
 */
package com.pelvonex.onboarding.legacy.registration.data.demo.network

import com.pelvonex.onboarding.legacy.registration.data.service.request.RegisterDemoRequest
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoResponse
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.RegisterDemoResult
import io.reactivex.rxjava3.core.Single

internal interface IDemoRegistrationDataProvider {

    fun registerDemo(request: RegisterDemoRequest): Single<RegisterDemoResult>

    fun getDemoResponse(language: String): Single<DemoResponse>
}
