/*
 * Deprecated immutable state for a link button: text, style, and enabled flag.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Immutable

@Immutable
@Deprecated("")
data class ButtonLinkViewState(
    val text: String,
    val type: ButtonLinkType,
    val enabled: Boolean = true,
)
