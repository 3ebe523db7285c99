package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel

/**
 * A nationality is valid when the flow supports its country.
 */
internal class NationalityValidatorImpl(private val countryValidator: CountryValidator) : NationalityValidator {
    override fun isValid(nationality: CommandPayload, document: CountryNetworkModel.Document?): Boolean =
        countryValidator.isSupported(nationality)
}
