package com.pelvonex.registration.register.domain.usecase

import javax.inject.Inject
import com.pelvonex.registration.register.domain.repository.IRegistrationRepository

/**
 * Use case for saving the encrypted password.
 */
class SaveEncryptedPassword @Inject constructor(
    private val encryptSecret: EncryptSecret,
    private val registrationRepository: IRegistrationRepository
) {
    /**
     * Encrypts the given password and saves it to the repository.
     *
     * @param password The user's password.
     */
    suspend fun saveEncryptedPassword(password: String) {
        // The plain password goes only to EncryptSecret; a configuration error throws before
        // anything is saved.
        val encryptedPassword = encryptSecret.encrypt(password)
        registrationRepository.saveEncryptedPassword(encryptedPassword)
    }
}
