/*
 * Exception type whose message carries a personal-details service error text.
 */
package com.pelvonex.activation.personal.domain.error

class PersonalServiceError(message: String) : Exception(message)
