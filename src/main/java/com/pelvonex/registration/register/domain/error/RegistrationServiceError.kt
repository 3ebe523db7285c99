/*
 * Exception wrapping a service error message; RegistrationServiceConfig logs it as a warning.
 */
package com.pelvonex.registration.register.domain.error

class RegistrationServiceError(message: String) : Exception(message)
