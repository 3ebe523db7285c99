/*
 * Models a consent's content as either a header with HTML text or a link; callers branch on the
 * two sealed cases.
 */
package com.pelvonex.eWallet.domain.model.onboardingConsents

sealed interface Payload {
    data class RequiredConsentAsText(
        val header: String,
        val htmlText: String,
    ) : Payload

    data class RequiredConsentAsLink(
        val link: String
    ) : Payload
}
