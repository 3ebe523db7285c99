/*
 * Holds one paragraph's text: the title may be left out, but the description is required.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Immutable

@Deprecated("Deprecated")
@Immutable
data class PopupTextParagraphViewState(
    val title: String? = null,
    val description: String
)
