/*
 * Builds the three protobuf request messages for suggesting, listing and confirming a country from
 * plain string arguments, keeping no state between calls.
 */
package com.pelvonex.registration.country.data.request

import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.ConfirmCountryRequest
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetCountriesRequest
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetSuggestedCountryRequest
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.Platform

class CountryRequestFactory @Inject constructor() : ICountryRequestFactory {
    override fun buildCountryConfirmRequest(
        language: String,
        countryCode: String,
        campaignData: String
    ): ConfirmCountryRequest =
        ConfirmCountryRequest.newBuilder()
            .setLanguage(language)
            .setCountryCode(countryCode)
            .setPlatform(Platform.PLATFORM_ANDROID)
            .setCampaignData(campaignData)
            .build()

    override fun buildGetCountriesRequest(language: String): GetCountriesRequest =
        GetCountriesRequest.newBuilder()
            .setLanguage(language)
            .build()

    override fun buildGetSuggestedCountryRequest(
        language: String,
        countryCode: String?
    ): GetSuggestedCountryRequest =
        GetSuggestedCountryRequest.newBuilder()
            .setLanguage(language)
            .setCountryCode(countryCode.orEmpty())
            .build()
}
