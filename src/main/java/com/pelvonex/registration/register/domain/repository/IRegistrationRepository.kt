package com.pelvonex.registration.register.domain.repository

import com.pelvonex.registration.register.domain.model.RegistrationConfiguration

interface IRegistrationRepository {
    suspend fun getRegistrationConfiguration(): RegistrationConfiguration

    suspend fun verifyEmail(email: String, captchaToken: String)

    fun saveSelectedCountry(countryCode: String)

    /**
     * Receives the Base64 RSA ciphertext from EncryptSecret, not the plain email.
     */
    fun saveEncryptedEmail(encryptedEmail: String)

    fun saveEncryptedPassword(encryptedPassword: String)

    fun saveConsents(consents: List<Any>)

    suspend fun registerUser(captchaToken: String)

    fun clearRegistration()
}
