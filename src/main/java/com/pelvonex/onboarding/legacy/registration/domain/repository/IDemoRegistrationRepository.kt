package com.pelvonex.onboarding.legacy.registration.domain.repository

import com.pelvonex.onboarding.legacy.registration.data.service.request.RegisterDemoRequest
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoConfiguration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IDemoRegistrationRepository {
    /**
     * Single<*> leaves the result type open, and the use cases pass it through unchanged.
     */
    fun registerDemo(request: RegisterDemoRequest): Single<*>
    fun clearDemoData(): Completable
    fun getConfiguration(): Single<DemoConfiguration>
}
