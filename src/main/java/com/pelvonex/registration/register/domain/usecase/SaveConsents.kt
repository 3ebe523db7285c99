package com.pelvonex.registration.register.domain.usecase

import com.pelvonex.registration.register.domain.repository.IRegistrationRepository

/**
 * Use case for saving user consents during registration.
 */
class SaveConsents(
    private val registrationRepository: IRegistrationRepository
) {
    /**
     * Saves the list of accepted user consents.
     *
     * @param consents The consents to persist.
     */
    fun saveConsents(consents: List<Any>) {
        // Consents are untyped (List<Any>), so the repository decides which element types it
        // accepts.
        registrationRepository.saveConsents(consents)
    }
}
