/*
 * Suspending contract that returns the suggested country, the country list and the country
 * confirmation as raw gRPC responses.
 */
package com.pelvonex.registration.country.data.provider

import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.ConfirmCountryResponse
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetCountriesResponse
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetSuggestedCountryResponse

internal interface ICountryDataProvider {
    /**
     * countryCode may be null here, unlike in confirmCountry.
     */
    suspend fun getSuggestedCountry(language: String, countryCode: String?): GetSuggestedCountryResponse
    suspend fun getCountries(language: String): GetCountriesResponse
    suspend fun confirmCountry(language: String, countryCode: String, campaignData: String): ConfirmCountryResponse
}
