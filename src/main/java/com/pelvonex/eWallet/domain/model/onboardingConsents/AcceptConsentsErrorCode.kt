/*
 * Enumerates the error codes for consent acceptance, with NOT_SET and UNRECOGNIZED alongside the
 * specific causes.
 */
package com.pelvonex.eWallet.domain.model.onboardingConsents

enum class AcceptConsentsErrorCode {
    NOT_SET,
    PROVIDER_NOT_AVAILABLE,
    MISSING_CONSENTS,
    UNRECOGNIZED
}
