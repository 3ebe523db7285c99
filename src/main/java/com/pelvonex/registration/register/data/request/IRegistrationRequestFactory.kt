/*
 * Declares how the registration data layer builds its three gRPC messages: the email status check,
 * the configuration fetch and the user registration. Callers pass plain values and the
 * implementation fills in fixed fields such as the platform.
 */
package com.pelvonex.registration.register.data.request

import com.pelvonex.registration.register.domain.model.ConsentData
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.EmailRequest
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.GetConfigurationRequest
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegisterRequest

internal interface IRegistrationRequestFactory {
    fun buildEmailRequest(
        email: String,
        captchaToken: String,
    ): EmailRequest

    fun buildGetConfigurationRequest(
        language: String,
        countryCode: String,
    ): GetConfigurationRequest

    /**
     * The credentials arrive already encrypted as strings, and campaignData arrives as resolved
     * text rather than an Rx source.
     */
    fun buildRegisterRequest(
        language: String,
        countryCode: String,
        encryptedEmail: String,
        encryptedPassword: String,
        consents: List<ConsentData>,
        campaignData: String,
        captchaToken: String,
    ): RegisterRequest
}
