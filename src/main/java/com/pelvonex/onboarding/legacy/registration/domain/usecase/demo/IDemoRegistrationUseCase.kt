/*
 * Declares demo registration, data clearing, and lookups derived from the configuration by country
 * code or branch key, each returned as an RxJava Single or Completable.
 */
package com.pelvonex.onboarding.legacy.registration.domain.usecase.demo

import com.pelvonex.onboarding.legacy.registration.domain.models.demo.RegisterDemoResult
import com.pelvonex.onboarding.legacy.registration.data.service.request.RegisterDemoRequest
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.Branch
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoConsent
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoCountry

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IDemoRegistrationUseCase {
    fun registerDemo(request: RegisterDemoRequest): Single<RegisterDemoResult>
    fun clearDemoData(): Completable
    /**
     * The result is keyed by branch key and limited to the branches that the given country lists.
     */
    fun getBranches(countryCode: String): Single<Map<String, Branch>>
    fun getCountry(countryCode: String): Single<DemoCountry>
    /**
     * Takes a branch key, not a country code.
     */
    fun getConsents(branch: String): Single<List<DemoConsent>>
}
