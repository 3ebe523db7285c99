/*
 * Supplies an optional forced country code; the shown implementation returns null when absent.
 */
package com.pelvonex.registration.country.domain.usecase

interface IGetForcedCountryUseCase {
    fun getForcedCountry(): String?
}
