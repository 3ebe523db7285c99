/*
 * Contract for asynchronously loading the countries data for a given country code, delivered as a
 * Single.
 */
package com.pelvonex.onboarding.legacy.registration.data.countries.network

import com.pelvonex.onboarding.legacy.registration.domain.models.countries.Countries
import io.reactivex.rxjava3.core.Single
interface ICountriesDataProvider {
    fun getCountries(countryCode: String): Single<Countries>
}
