/*
 * Holds the switch state and preformatted date and time texts the view shows.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.expiration

data class ExpirationDateSection(
    val active: Boolean,
    val date: String,
    val time: String
)
