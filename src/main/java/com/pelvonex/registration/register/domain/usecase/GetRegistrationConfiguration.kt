package com.pelvonex.registration.register.domain.usecase

import javax.inject.Inject
import com.pelvonex.registration.register.domain.model.RegistrationConfiguration
import com.pelvonex.registration.register.domain.repository.IRegistrationRepository

/**
 * Use case for retrieving the registration configuration.
 */
class GetRegistrationConfiguration @Inject constructor(
    private val registrationRepository: IRegistrationRepository
) {
    /**
     * Fetches the registration configuration from the repository.
     *
     * @return The [RegistrationConfiguration].
     */
    suspend fun fetchConfiguration(): RegistrationConfiguration {
        // Returns the result as is, including a non-Success ConfigurationResult; callers must
        // check its type.
        return registrationRepository.getRegistrationConfiguration()
    }
}
