/*
 * Declares the contract for building the country service's request messages, so callers depend on
 * this interface rather than on CountryRequestFactory.
 */
package com.pelvonex.registration.country.data.request

import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.ConfirmCountryRequest
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetCountriesRequest
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetSuggestedCountryRequest

interface ICountryRequestFactory {
    fun buildCountryConfirmRequest(
        language: String,
        countryCode: String,
        campaignData: String
    ): ConfirmCountryRequest

    fun buildGetCountriesRequest(language: String): GetCountriesRequest

    /**
     * countryCode is nullable here, unlike in buildCountryConfirmRequest, so suggestion requests
     * may omit it.
     */
    fun buildGetSuggestedCountryRequest(
        language: String,
        countryCode: String?
    ): GetSuggestedCountryRequest
}
