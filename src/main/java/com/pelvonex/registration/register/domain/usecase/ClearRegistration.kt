package com.pelvonex.registration.register.domain.usecase

import com.pelvonex.registration.register.domain.repository.IRegistrationRepository

class ClearRegistration(
    private val registrationRepository: IRegistrationRepository,
) {
    /**
     * Drops whatever the repository holds for the registration in progress.
     */
    fun clear() {
        registrationRepository.clearRegistration()
    }
}
