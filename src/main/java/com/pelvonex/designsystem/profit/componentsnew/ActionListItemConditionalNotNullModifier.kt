package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.pelvonex.designsystem.profit.DebounceClickableNoRipple
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

/**
 * Chooses the appropriate click handling (custom action or selection), applying the shared debounce
 * composed modifier where needed.
 */
class ActionListItemConditionalNotNullModifier(
    private val onClick: Any?,
    private val interactionSource: MutableInteractionSource,
    private val interactionSource1: MutableInteractionSource,
    private val selectionItem: ActionListItem.SelectionItem?,
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * Returns the click handling modifier chain using the shared DebounceClickableNoRipple composed modifier
     * for the custom click path or the local debounce when no handler is provided.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        var modifier = modifier
        composer.startReplaceableGroup(1367498049)
        if (isTraceInProgress()) {
            traceEventStart(1367498049, changed, -1, "com.pelvonex.designsystem.profit.conditionalNotNull.<anonymous> (Modifiers.kt:104)")
        }
        // A non-null onClick wins and selectionItem is then ignored. Without onClick, the
        // selection path runs even when selectionItem is null.
        modifier = if (onClick != null) {
            // Each branch opens an outer and an inner group with its own keys. Both must close
            // before the branch yields its result.
            composer.startReplaceableGroup(-1855130504)
            composer.startReplaceableGroup(63131222)
            if (isTraceInProgress()) {
                traceEventStart(
                    63131222, 6, -1,
                    "com.pelvonex.designsystem.profit.componentsnew.ActionListItem.<anonymous>.<anonymous>.<anonymous> (ActionListItem.kt:306)"
                )
            }
            // Indication comes from the nearest LocalIndication provider above the row.
            val indication = composer.consume(LocalIndication)
            val clickable = Modifier.composed(
                factory = DebounceClickableNoRipple(indication, interactionSource, onClick as Function0<kotlin.Unit>)
                    as @Composable Modifier.() -> Modifier
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceableGroup()
            val result = modifier.then(clickable)
            composer.endReplaceableGroup()
            result
        } else {
            composer.startReplaceableGroup(-1855068256)
            composer.startReplaceableGroup(-1507260951)
            if (isTraceInProgress()) {
                traceEventStart(
                    -1507260951, 6, -1,
                    "com.pelvonex.designsystem.profit.componentsnew.ActionListItem.<anonymous>.<anonymous>.<anonymous> (ActionListItem.kt:313)"
                )
            }
            val indication = composer.consume(LocalIndication)
            // This branch uses interactionSource1, while the other uses interactionSource. If one
            // changes, keep the two in step.
            val clickable = Modifier.composed(
                factory = ActionListItemDebounceModifier(indication, interactionSource1, selectionItem)
                    as @Composable Modifier.() -> Modifier
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceableGroup()
            val result = modifier.then(clickable)
            composer.endReplaceableGroup()
            result
        }
        // The outer trace and group end on both paths, after modifier has been replaced.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return modifier
    }
}
