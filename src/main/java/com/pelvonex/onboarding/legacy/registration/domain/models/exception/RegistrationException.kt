/*
 * Sealed exception with two data subclasses, each passing its message to Exception.
 */
package com.pelvonex.onboarding.legacy.registration.domain.models.exception

sealed class RegistrationException(message: String) : Exception(message) {

    /**
     * Sealing limits subclasses to this file, so a when over RegistrationException covers both
     * cases without else.
     */
    data class Maintenance(override val message: String) : RegistrationException(message)
    data class ResponseError(override val message: String) : RegistrationException(message)
}
