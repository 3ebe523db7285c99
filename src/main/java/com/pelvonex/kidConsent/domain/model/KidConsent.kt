/*
 * Domain model holding a single consent's text, which may be null.
 */
package com.pelvonex.kidConsent.domain.model

data class KidConsent(
    val text: String?
)
