/*
 * Declares one country-loading operation that takes and returns nothing.
 */
package com.pelvonex.onboarding.legacy.registration.domain.repository

interface ICountriesRepository {
    fun loadCountries()
}
