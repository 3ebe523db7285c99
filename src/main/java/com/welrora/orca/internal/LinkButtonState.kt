/*
 * Button state: fixed text and enabled flag, plus a link that can be reassigned.
 */
package com.welrora.orca.internal

internal data class LinkButtonState(
    val text: TextResource,
    var link: TextResource,
    val enabled: Boolean,
)
