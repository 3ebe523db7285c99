/*
 * Use case that forwards a clear request to the repository's clearRegistration and adds no logic
 * of its own.
 */
package com.pelvonex.registration.register.domain.usecase

import javax.inject.Inject
import com.pelvonex.registration.register.domain.repository.IRegistrationRepository

class ClearRegistration @Inject constructor(
    private val registrationRepository: IRegistrationRepository,
) {
    fun clear() {
        registrationRepository.clearRegistration()
    }
}
