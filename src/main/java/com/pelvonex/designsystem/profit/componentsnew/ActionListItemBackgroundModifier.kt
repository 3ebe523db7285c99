package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import kotlin.jvm.functions.Function3

/**
 * Paints the background for action list rows when requested.
 */
class ActionListItemBackgroundModifier(
    private val rounded: Boolean,
    private val selected: Boolean,
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * Returns a modifier that paints a selection-aware background when requested.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        var modifier = modifier
        composer.startReplaceableGroup(-247599925)
        if (isTraceInProgress()) {
            traceEventStart(-247599925, changed, -1, "com.pelvonex.designsystem.profit.conditional.<anonymous> (Modifiers.kt:66)")
        }
        // Only rounded rows get a background from here. Unrounded rows pass through untouched,
        // whatever selected is.
        if (rounded) {
            composer.startReplaceableGroup(1095815435)
            if (isTraceInProgress()) {
                traceEventStart(
                    1095815435, 6, -1,
                    "com.pelvonex.designsystem.profit.componentsnew.ActionListItem.<anonymous>.<anonymous> (ActionListItem.kt:296)"
                )
            }
            // Each branch opens its own group with a distinct key. Toggling selected therefore
            // swaps groups rather than reusing the other branch's slots.
            val background =
                if (selected) {
                    composer.startReplaceableGroup(146072295)
                    val color = Modifier.background(
                        color = AppTheme.getTokensNew(composer, 6).itemBackground().selected()
                    )
                    composer.endReplaceableGroup()
                    color
                } else {
                    composer.startReplaceableGroup(146193350)
                    val color = Modifier.background(
                        color = AppTheme.getTokensNew(composer, 6).itemBackground().unselected()
                    )
                    composer.endReplaceableGroup()
                    color
                }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceableGroup()
            // The background is appended after the incoming chain, so modifiers applied earlier,
            // such as a clip, affect how it draws.
            modifier = modifier.then(background)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return modifier
    }
}
