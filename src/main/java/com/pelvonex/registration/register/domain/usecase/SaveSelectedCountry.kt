package com.pelvonex.registration.register.domain.usecase

import javax.inject.Inject
import com.pelvonex.registration.register.domain.repository.IRegistrationRepository

/**
 * Use case for saving the selected country during registration.
 */
class SaveSelectedCountry @Inject constructor(private val registrationRepository: IRegistrationRepository) {
    /**
     * Saves the given country code using the repository.
     *
     * @param countryCode The country code (e.g., "US").
     */
    fun saveSelectedCountry(countryCode: String) {
        // The code is passed through unchecked; no format or case normalization happens here.
        registrationRepository.saveSelectedCountry(countryCode)
    }
}
