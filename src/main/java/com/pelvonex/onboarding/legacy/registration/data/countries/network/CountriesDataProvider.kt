/*
 * Fetches countries for a country code through the registration service provider, maps the
 * response to domain data, and then turns that data into either a Countries value or an error. A
 * response that has neither maintenance nor countries becomes an IllegalArgumentException.
 */
package com.pelvonex.onboarding.legacy.registration.data.countries.network

import javax.inject.Inject

import com.pelvonex.onboarding.legacy.registration.data.countries.mapper.toCountriesResponseData
import com.pelvonex.onboarding.legacy.registration.data.service.IRegistrationServiceProvider
import com.pelvonex.onboarding.legacy.registration.data.service.RegistrationService
import com.pelvonex.onboarding.legacy.registration.domain.models.countries.Countries
import com.pelvonex.onboarding.legacy.registration.domain.models.countries.CountriesResponseData
import com.pelvonex.onboarding.legacy.registration.domain.models.exception.RegistrationException
import io.reactivex.rxjava3.core.Single

class CountriesDataProvider @Inject constructor(
    private val serviceProvider: IRegistrationServiceProvider,
) : ICountriesDataProvider {

    /**
     * Because the mapping runs inside flatMap, maintenance and empty responses come out as errors
     * in the same stream as network failures.
     */
    override fun getCountries(countryCode: String): Single<Countries> =
        serviceProvider.callSingle(RegistrationService::getCountries, countryCode)
            .flatMap { handleResponseFor(it.toCountriesResponseData()) }

    // A maintenance notice takes precedence over any returned country data.
    private fun handleResponseFor(response: CountriesResponseData): Single<Countries> =
        when {
            response.maintenance != null -> Single.error(RegistrationException.Maintenance(response.maintenance))
            // fromCallable defers the extraction until subscription. The !! in extractCountries is
            // only reached after countries has been seen as non-null.
            response.countries != null -> Single.fromCallable {
                extractCountries(
                    response
                )
            }
            else -> Single.error(IllegalArgumentException("All fields in response are null"))
        }

    /**
     * Callers must check countries first, because a null value throws NullPointerException here.
     */
    private fun extractCountries(it: CountriesResponseData) = it.countries!!
}
