/*
 * Exception carrying a caller-supplied message about a failed registration configuration.
 */
package com.pelvonex.registration.register.domain.error

class RegistrationConfigurationError(message: String) : Exception(message)
