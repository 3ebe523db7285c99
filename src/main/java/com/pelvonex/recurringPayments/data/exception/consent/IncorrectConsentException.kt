/*
 * Open base exception for consent errors; its message defaults to "IncorrectConsent".
 */
package com.pelvonex.recurringPayments.data.exception.consent

open class IncorrectConsentException(message: String = "IncorrectConsent") : Exception(message)
