/*
 * Holds the label, style, state and click action of one popup image button, as listed by
 * PopupImageButtons.More.
 */
package com.pelvonex.xui.compose.components

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew

@Immutable
@Deprecated("")
data class PopUpImageButtonsData(
    val text: String,
    val style: ButtonNew.Style,
    val state: ButtonNew.State,
    val onClick: () -> Unit,
)
