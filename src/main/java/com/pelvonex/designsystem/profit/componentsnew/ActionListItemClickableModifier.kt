package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Applies clickable semantics when [rounded] is true.
 */
class ActionListItemClickableModifier(
    private val rounded: Boolean,
    private val onClick: (() -> Unit)?,
    private val interactionSource: MutableInteractionSource,
    private val selectionItem: ActionListItem.SelectionItem?,
) {
    /**
     * Returns a clickable modifier that dispatches the configured click handler and triggers the
     * selection callback when applicable.
     */
    @Composable
    operator fun Modifier.invoke(): Modifier {
        var modifier = this
        // When rounded is false, this modifier adds no click handling, even if onClick or
        // selectionItem is set.
        if (rounded) {
            // The same interactionSource is passed for both slots, so the custom-click path and
            // the selection path report presses to one source. A null onClick is allowed; the
            // choice between paths is made inside.
            val clickable = Modifier.composed {
                with(ActionListItemConditionalNotNullModifier(onClick, interactionSource, interactionSource, selectionItem)) {
                    invoke()
                }
            }
            modifier = modifier.then(clickable)
        }
        return modifier
    }
}
