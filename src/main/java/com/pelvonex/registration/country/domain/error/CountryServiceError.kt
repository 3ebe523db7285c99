/*
 * Exception type carrying only a message, for country service failures.
 */
package com.pelvonex.registration.country.domain.error

class CountryServiceError(message: String) : Exception(message)
