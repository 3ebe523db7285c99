/*
 * Holds the immutable inputs for PopupImage: the title, the paragraphs, the drawable resource, the
 * image box height (190.dp by default) and the buttons variant.
 */
package com.pelvonex.xui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import kotlinx.collections.immutable.ImmutableList

@Deprecated("")
@Immutable
public data class PopupImageViewState(
    val title: String,
    val paragraphs: ImmutableList<PopupTextParagraphViewState>,
    @DrawableRes val imageRes: Int,
    val imageSize: Dp = 190.dp,
    val buttons: PopupImageButtons,
)
