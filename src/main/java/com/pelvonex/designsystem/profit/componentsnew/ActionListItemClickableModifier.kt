package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

/**
 * Applies clickable semantics when [rounded] is true.
 */
class ActionListItemClickableModifier(
    private val rounded: Boolean,
    private val onClick: Function0<Unit>?,
    private val interactionSource: MutableInteractionSource,
    private val selectionItem: ActionListItem.SelectionItem?,
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * Returns a clickable modifier that dispatches the configured click handler and triggers the
     * selection callback when applicable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        var modifier = modifier
        composer.startReplaceableGroup(-247599925)
        if (isTraceInProgress()) {
            traceEventStart(-247599925, changed, -1, "com.pelvonex.designsystem.profit.conditional.<anonymous> (Modifiers.kt:66)")
        }
        // When rounded is false, this modifier adds no click handling, even if onClick or
        // selectionItem is set.
        if (rounded) {
            composer.startReplaceableGroup(-1135975484)
            if (isTraceInProgress()) {
                traceEventStart(
                    -1135975484, 6, -1,
                    "com.pelvonex.designsystem.profit.componentsnew.ActionListItem.<anonymous>.<anonymous> (ActionListItem.kt:303)"
                )
            }
            // The same interactionSource is passed for both slots, so the custom-click path and
            // the selection path report presses to one source. A null onClick is allowed; the
            // choice between paths is made inside.
            val clickable = Modifier.composed(
                factory = ActionListItemConditionalNotNullModifier(onClick, interactionSource, interactionSource, selectionItem)
                    as @Composable Modifier.() -> Modifier
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceableGroup()
            modifier = modifier.then(clickable)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return modifier
    }
}
