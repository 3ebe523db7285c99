package com.pelvonex.onboarding.legacy.registration.data.countries.network

/**
 * Declares no members, so getCountries can only be called on CountriesDataProvider itself.
 */
interface ICountriesDataProvider
