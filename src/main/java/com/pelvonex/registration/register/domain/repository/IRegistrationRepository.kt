/*
 * Contract for the registration flow's data access: loading configuration, checking an email with
 * a captcha token, storing country, encrypted credentials and consents, then submitting and
 * clearing the registration.
 */
package com.pelvonex.registration.register.domain.repository

import com.pelvonex.registration.register.domain.model.ConsentData
import com.pelvonex.registration.register.domain.model.EmailVerification
import com.pelvonex.registration.register.domain.model.RegistrationConfiguration
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegisterResponse

interface IRegistrationRepository {
    suspend fun getRegistrationConfiguration(): RegistrationConfiguration

    suspend fun verifyEmail(email: String, captchaToken: String): EmailVerification

    fun saveSelectedCountry(countryCode: String)

    fun saveEncryptedEmail(encryptedEmail: String)

    fun saveEncryptedPassword(encryptedPassword: String)

    fun saveConsents(consents: List<ConsentData>)

    /**
     * Takes only a captcha token, so the country, credentials and consents reach the repository
     * solely through the save methods.
     */
    suspend fun registerUser(captchaToken: String): RegisterResponse

    fun clearRegistration()
}
