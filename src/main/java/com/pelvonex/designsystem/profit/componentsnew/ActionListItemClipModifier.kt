package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.pelvonex.designsystem.profit.AppTheme
import kotlin.jvm.functions.Function3

/**
 * Applies a rounded clip to the row when requested.
 */
class ActionListItemClipModifier(
    private val rounded: Boolean,
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * Returns a modifier that clips the row to rounded corners when the caller requests it.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // The incoming chain is returned unchanged when rounded is false, so callers can apply
        // this without their own check.
        var modifier = modifier
        // Each start group call must be paired with an end group on the same path. The inner group
        // for the rounded branch closes before the outer one.
        composer.startReplaceableGroup(-247599925)
        if (isTraceInProgress()) {
            traceEventStart(-247599925, changed, -1, "com.pelvonex.designsystem.profit.conditional.<anonymous> (Modifiers.kt:66)")
        }
        if (rounded) {
            composer.startReplaceableGroup(-830105262)
            if (isTraceInProgress()) {
                traceEventStart(
                    -830105262, 6, -1,
                    "com.pelvonex.designsystem.profit.componentsnew.ActionListItem.<anonymous>.<anonymous> (ActionListItem.kt:293)"
                )
            }
            // The corner radius is read from the theme dimens on each invocation.
            val clip = Modifier.clip(
                RoundedCornerShape(
                    size = AppTheme.getDimens(composer, 6).cornerRadius()
                )
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceableGroup()
            modifier = modifier.then(clip)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return modifier
    }
}
