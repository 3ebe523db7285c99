/*
 * Consent acceptance failure whose private errorCode leaves callers only the message.
 */
package com.pelvonex.eWallet.exception.onboarding

import com.pelvonex.eWallet.domain.model.onboardingConsents.AcceptConsentsErrorCode

class AcceptConsentsException(message: String, private val errorCode: AcceptConsentsErrorCode) : Exception(message)
