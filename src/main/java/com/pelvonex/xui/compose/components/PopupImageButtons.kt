/*
 * Chooses how a popup image shows its buttons: one with text and a click action, a list of
 * several, or none.
 */
package com.pelvonex.xui.compose.components

import kotlinx.collections.immutable.ImmutableList

@Deprecated("")
sealed class PopupImageButtons {
    data class One(
        val text: String,
        val onClick: () -> Unit,
    ) : PopupImageButtons()

    data class More(val data: ImmutableList<PopUpImageButtonsData>) : PopupImageButtons()

    /**
     * Shows no buttons.
     */
    data object Hide : PopupImageButtons()
}
