/*
 * Consent exception whose message becomes "IncorrectPayUConsentException - " followed by the given
 * text.
 */
package com.pelvonex.recurringPayments.data.exception.consent

class IncorrectPayUConsentException(message: String) :
    IncorrectConsentException("${IncorrectPayUConsentException::class.java.simpleName} - $message")
