/*
 * Describes a whole text popup: a required title, paragraphs in list order, its buttons, and an
 * optional checkbox that is absent by default.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Deprecated("Deprecated")
@Immutable
data class PopupTextViewState(
    val title: String,
    val paragraphs: ImmutableList<PopupTextParagraphViewState>,
    val buttons: PopupTextButtons,
    val checkbox: PopupTextCheckbox? = null
)
