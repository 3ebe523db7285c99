/*
 * Builds protobuf request messages for the registration gRPC service from plain Kotlin values,
 * each through the message's generated builder. The class holds no state, so one injected instance
 * can build any number of requests. Both the configuration request and the register request set
 * the platform to Android.
 */
package com.pelvonex.registration.register.data.request

import com.pelvonex.registration.register.domain.model.ConsentData
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.ConsentField
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.EmailRequest
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.EncodedData
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.GetConfigurationRequest
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.Platform
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegisterRequest

internal class RegistrationRequestFactory @Inject constructor() : IRegistrationRequestFactory {
    /**
     * The email and the captcha token are copied exactly as given, with no trimming.
     */
    override fun buildEmailRequest(
        email: String,
        captchaToken: String,
    ): EmailRequest = EmailRequest.newBuilder()
        .setEmail(email)
        .setCaptchaToken(captchaToken)
        .build()

    override fun buildGetConfigurationRequest(
        language: String,
        countryCode: String,
    ): GetConfigurationRequest = GetConfigurationRequest.newBuilder()
        .setLanguage(language)
        .setCountry(countryCode)
        .setPlatform(Platform.PLATFORM_ANDROID)
        .build()

    /**
     * Both encrypted values go into EncodedData with key id "1" and with every whitespace
     * character removed, so "ab c\n" is sent as "abc". Each ConsentData becomes one ConsentField
     * carrying its key, accepted flag and version, in list order. An empty list adds no consents.
     */
    override fun buildRegisterRequest(
        language: String,
        countryCode: String,
        encryptedEmail: String,
        encryptedPassword: String,
        consents: List<ConsentData>,
        campaignData: String,
        captchaToken: String,
    ): RegisterRequest = RegisterRequest.newBuilder()
        .setLanguage(language)
        .setCountry(countryCode)
        .setPlatform(Platform.PLATFORM_ANDROID)
        .setEmail(
            EncodedData.newBuilder()
                .setKeyId("1")
                .setData(encryptedEmail.filterNot { it.isWhitespace() })
                .build(),
        )
        .setPassword(
            EncodedData.newBuilder()
                .setKeyId("1")
                .setData(encryptedPassword.filterNot { it.isWhitespace() })
                .build(),
        )
        .addAllConsents(consents.map { consent ->
            ConsentField.newBuilder()
                .setKey(consent.key)
                .setValue(consent.accepted)
                .setVersion(consent.version)
                .build()
        })
        .setCampaignData(campaignData)
        .setCaptchaToken(captchaToken)
        .build()
}
