/*
 * Serves a fixed country list and keeps the issuing country in the shared bundle, so the field
 * selection and the current country always match.
 */
package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel

internal class CountrySettings(
    private val bundle: DocumentFlowDataBundle,
    private val countries: List<CountryNetworkModel>
) : DocumentStateHolder {
    override fun getCountryList() = countries
    override fun getFieldSelection() = bundle.documentIssuingCountry
    override fun getCurrent() = bundle.documentIssuingCountry
    override fun setCurrent(country: CommandPayload?) {
        bundle.documentIssuingCountry = country
    }
}
