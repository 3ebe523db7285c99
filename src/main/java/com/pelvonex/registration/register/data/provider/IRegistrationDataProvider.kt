/*
 * Declares suspend operations for the registration backend: fetch form configuration, check an
 * email with a captcha token, and submit a registration whose email and password are already
 * encrypted. Results are raw gRPC responses.
 */
package com.pelvonex.registration.register.data.provider

import java.io.IOException
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.ConfigurationResponse
import com.pelvonex.registration.register.domain.model.ConsentData
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.EmailResponse
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegisterResponse

interface IRegistrationDataProvider {
    suspend fun getConfiguration(language: String, countryCode: String): ConfigurationResponse
    suspend fun checkEmailStatus(email: String, captchaToken: String): EmailResponse

    /**
     * Only register declares IOException for Java callers; the other methods may still throw.
     */
    @Throws(IOException::class)
    suspend fun register(
        language: String,
        countryCode: String,
        encryptedEmail: String,
        encryptedPassword: String,
        consents: List<ConsentData>,
        campaignData: String,
        captchaToken: String,
    ): RegisterResponse
}
