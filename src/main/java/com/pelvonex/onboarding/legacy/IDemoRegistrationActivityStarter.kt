/*
 * Declares one entry point that starts work for a supplied country code.
 */
package com.pelvonex.onboarding.legacy

interface IDemoRegistrationActivityStarter {
    fun startWithCountryCode(countryCode: String)
}
