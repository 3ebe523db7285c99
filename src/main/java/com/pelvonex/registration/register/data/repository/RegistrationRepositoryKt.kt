/*
 * Constants for the registration repository: the country code used before any selection, and the
 * messages for its IllegalStateException throws.
 */
package com.pelvonex.registration.register.data.repository

internal const val DEFAULT_COUNTRY_CODE = "es"

internal const val EMPTY_OR_NULL_ENCRYPTED_EMAIL =
    "Encrypted email is empty or null"

internal const val EMPTY_OR_NULL_ENCRYPTED_PASSWORD =
    "Encrypted password is empty or null"

internal const val EMPTY_OR_NULL_REGISTRATION_CONFIGURATION =
    "Registration configuration is empty or null"
