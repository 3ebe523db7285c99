package com.pelvonex.registration.country.data.mapper

import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.Country

/**
 * The country code is lowercased, matching the codes in CountryConfirmation.
 */
internal fun Country.toCountryItem(): CountryItem {
    return CountryItem(
        name = countryName,
        countryCode = countryCode.lowercase()
    )
}
