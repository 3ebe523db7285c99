/*
 * Implements the registration data provider with no state of its own, so its calls can be made in
 * any order. Each of the three methods follows one path: build the request from the arguments with
 * the injected request factory, then hand it with a coroutine stub method reference to
 * withUnauthorizedUnaryService, whose result is returned directly.
 */
package com.pelvonex.registration.register.data.provider

import javax.inject.Inject
import com.pelvonex.registration.register.data.request.IRegistrationRequestFactory
import com.pelvonex.registration.register.data.service.IRegistrationServiceProvider
import java.io.IOException
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.ConfigurationResponse
import com.pelvonex.registration.register.domain.model.ConsentData
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.EmailResponse
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegisterResponse
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationServiceGrpcKt

internal class RegistrationDataProvider @Inject constructor(
    private val serviceProvider: IRegistrationServiceProvider,
    private val requestFactory: IRegistrationRequestFactory,
) : IRegistrationDataProvider {
    override suspend fun getConfiguration(language: String, countryCode: String): ConfigurationResponse {
        // The stub method is passed as a reference rather than called here, so the service
        // provider decides how the stub is obtained and invoked.
        return serviceProvider.withUnauthorizedUnaryService(
            requestModel = requestFactory.buildGetConfigurationRequest(
                language,
                countryCode,
            ),
            method = RegistrationServiceGrpcKt.RegistrationServiceCoroutineStub::getConfiguration,
        )
    }

    /**
     * The email and captcha token are forwarded to the request as given; nothing here validates
     * either one.
     */
    override suspend fun checkEmailStatus(email: String, captchaToken: String): EmailResponse {
        return serviceProvider.withUnauthorizedUnaryService(
            requestModel = requestFactory.buildEmailRequest(
                email,
                captchaToken,
            ),
            method = RegistrationServiceGrpcKt.RegistrationServiceCoroutineStub::checkEmailStatus,
        )
    }

    @Throws(IOException::class)
    override suspend fun register(
        language: String,
        countryCode: String,
        encryptedEmail: String,
        encryptedPassword: String,
        consents: List<ConsentData>,
        campaignData: String,
        captchaToken: String,
    ): RegisterResponse {
        // Arguments are passed by position in the interface's order; most are Strings, so a
        // swapped pair in this call or the factory signature would still compile.
        return serviceProvider.withUnauthorizedUnaryService(
            requestModel = requestFactory.buildRegisterRequest(
                language,
                countryCode,
                encryptedEmail,
                encryptedPassword,
                consents,
                campaignData,
                captchaToken,
            ),
            method = RegistrationServiceGrpcKt.RegistrationServiceCoroutineStub::register,
        )
    }
}
