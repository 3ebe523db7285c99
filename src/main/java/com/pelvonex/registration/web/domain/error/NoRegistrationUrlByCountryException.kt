/*
 * Unchecked error raised when no registration URL exists for a country.
 */
package com.pelvonex.registration.web.domain.error

class NoRegistrationUrlByCountryException(
    errorResult: String,
) : RuntimeException(errorResult)
