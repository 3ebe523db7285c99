package com.pelvonex.education.domain.model

/**
 * The consent text the server sends with the albums; shown in a dialog and as the list's last row.
 */
data class Consent(
    val text: String,
)
