/*
 * Delegates demo registration and data clearing to the repository. Country, branch and consent
 * lookups request the configuration anew on each call and map it. A failed configuration fetch
 * reaches the caller as an error.
 */
package com.pelvonex.onboarding.legacy.registration.domain.usecase.demo

import com.pelvonex.onboarding.legacy.registration.domain.models.demo.RegisterDemoResult
import javax.inject.Inject

import com.pelvonex.onboarding.legacy.registration.data.service.request.RegisterDemoRequest
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.Branch
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoConsent
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoCountry
import com.pelvonex.onboarding.legacy.registration.domain.repository.IDemoRegistrationRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DemoRegistrationUseCase @Inject constructor(
    private val demoRegistrationRepository: IDemoRegistrationRepository
) : IDemoRegistrationUseCase {

    override fun registerDemo(request: RegisterDemoRequest): Single<RegisterDemoResult> {
        return demoRegistrationRepository.registerDemo(request)
    }

    override fun clearDemoData(): Completable {
        return demoRegistrationRepository.clearDemoData()
    }

    /**
     * The country code must match exactly, including case; if no country matches, first throws
     * NoSuchElementException, which map turns into an error of the returned Single.
     */
    override fun getBranches(countryCode: String): Single<Map<String, Branch>> {
        return demoRegistrationRepository.getConfiguration()
            .map { configuration ->
                val country = configuration.countries.first { it.code == countryCode }
                // Keeps only the configuration branches whose keys the country lists. For example,
                // branches A, B and C with a country listing A, C and D give A and C; D is dropped
                // because it has no entry.
                configuration.branches.filterKeys { country.branches.contains(it) }
            }
    }

    /**
     * Unlike getBranches, this ignores case, so "ab" matches a country coded "AB"; no match still
     * ends in an error.
     */
    override fun getCountry(countryCode: String): Single<DemoCountry> {
        return demoRegistrationRepository.getConfiguration()
            .map { configuration ->
                configuration.countries.first { it.code.equals(countryCode, true) }
            }
    }

    /**
     * An unknown branch key or null consents give an empty list, not an error.
     */
    override fun getConsents(branch: String): Single<List<DemoConsent>> {
        return demoRegistrationRepository.getConfiguration()
            .map { it.branches[branch]?.consents ?: emptyList() }
    }
}
