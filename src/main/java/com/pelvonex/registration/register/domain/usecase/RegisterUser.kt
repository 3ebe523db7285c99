/*
 * Passes the captcha token to the repository's registerUser and returns its RegisterResponse
 * without inspecting it.
 */
package com.pelvonex.registration.register.domain.usecase

import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegisterResponse
import com.pelvonex.registration.register.domain.repository.IRegistrationRepository

/**
 * Use case for final registration.
 *
 * Delegates registration to the repository.
 */
class RegisterUser @Inject constructor(
    private val registrationRepository: IRegistrationRepository
) {
    /**
     * Repository exceptions reach the caller, because nothing here catches them.
     */
    suspend fun register(captchaToken: String): RegisterResponse {
        return registrationRepository.registerUser(captchaToken)
    }
}
