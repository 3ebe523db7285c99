package com.pelvonex.registration.country.data.mapper

import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.Country
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetSuggestedCountryResponse

/**
 * The country code is lowercased, matching the codes in CountryConfirmation.
 */
internal fun Country.toCountryItem(): CountryItem {
    return CountryItem(
        name = countryName,
        codeIso2 = countryCode.lowercase()
    )
}

/**
 * The suggested country, in the same form as a country of the list.
 */
internal fun GetSuggestedCountryResponse.toCountryItem(): CountryItem {
    return CountryItem(
        name = countryName,
        codeIso2 = countryCode.lowercase()
    )
}
