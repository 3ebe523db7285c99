/*
 * Exception whose fixed message reports a missing email or password.
 */
package com.pelvonex.registration.register.domain.error

class RegistrationMissingCredentialsError : Exception("Missing email or password")
