package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.pelvonex.designsystem.profit.debounceClickableNoRipple

/**
 * Chooses the appropriate click handling (custom action or selection), applying the shared debounce
 * composed modifier where needed.
 */
class ActionListItemConditionalNotNullModifier(
    private val onClick: (() -> Unit)?,
    private val interactionSource: MutableInteractionSource,
    private val interactionSource1: MutableInteractionSource,
    private val selectionItem: ActionListItem.SelectionItem?,
) {
    /**
     * Returns the click handling modifier chain using the shared debounceClickableNoRipple modifier
     * for the custom click path or the local debounce when no handler is provided.
     */
    @Composable
    operator fun Modifier.invoke(): Modifier {
        // A non-null onClick wins and selectionItem is then ignored. Without onClick, the
        // selection path runs even when selectionItem is null.
        return if (onClick != null) {
            // Indication comes from the nearest LocalIndication provider above the row.
            val indication = LocalIndication.current
            val clickable = Modifier.debounceClickableNoRipple(
                indication = indication,
                interactionSource = interactionSource,
                onClick = onClick,
            )
            then(clickable)
        } else {
            val indication = LocalIndication.current
            // This branch uses interactionSource1, while the other uses interactionSource. If one
            // changes, keep the two in step.
            val clickable = Modifier.composed {
                with(ActionListItemDebounceModifier(indication, interactionSource1, selectionItem)) {
                    invoke()
                }
            }
            then(clickable)
        }
    }
}
