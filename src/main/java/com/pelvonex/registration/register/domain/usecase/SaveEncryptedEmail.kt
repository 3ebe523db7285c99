package com.pelvonex.registration.register.domain.usecase

import javax.inject.Inject
import com.pelvonex.registration.register.domain.repository.IRegistrationRepository

/**
 * Use case for saving the encrypted email.
 */
class SaveEncryptedEmail @Inject constructor(
    private val encryptSecret: EncryptSecret,
    private val registrationRepository: IRegistrationRepository
) {
    /**
     * Encrypts the given email and saves it to the repository.
     *
     * @param email The user's email.
     */
    suspend fun saveEncryptedEmail(email: String) {
        // Encryption throws if the configuration is not Success, so nothing is saved then.
        val encryptedEmail = encryptSecret.encrypt(email)
        registrationRepository.saveEncryptedEmail(encryptedEmail)
    }
}
