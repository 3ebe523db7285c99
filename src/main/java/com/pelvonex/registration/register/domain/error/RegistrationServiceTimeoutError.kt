/*
 * Exception carrying a caller-supplied message, separate from RegistrationServiceError for
 * catching.
 */
package com.pelvonex.registration.register.domain.error

class RegistrationServiceTimeoutError(message: String) : Exception(message)
