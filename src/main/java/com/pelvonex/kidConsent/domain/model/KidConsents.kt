package com.pelvonex.kidConsent.domain.model

/**
 * The kid consents fetched for the logged-in accounts, in the order the server sent them.
 */
data class KidConsents(
    val consents: List<KidConsent>
)
