/*
 * Declares the demo data source: registration from a request, clearing of demo data, and the
 * configuration that the use cases read countries, branches and consents from.
 */
package com.pelvonex.onboarding.legacy.registration.domain.repository

import com.pelvonex.onboarding.legacy.registration.domain.models.demo.RegisterDemoResult
import com.pelvonex.onboarding.legacy.registration.data.service.request.RegisterDemoRequest
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoConfiguration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IDemoRegistrationRepository {
    /**
     * The use cases pass the result through unchanged.
     */
    fun registerDemo(request: RegisterDemoRequest): Single<RegisterDemoResult>
    /**
     * Emits no value; subscribers only see completion or an error.
     */
    fun clearDemoData(): Completable
    fun getConfiguration(): Single<DemoConfiguration>
}
