package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.pelvonex.designsystem.profit.AppTheme

/**
 * Applies a rounded clip to the row when requested.
 */
class ActionListItemClipModifier(
    private val rounded: Boolean,
) {
    /**
     * Returns a modifier that clips the row to rounded corners when the caller requests it.
     */
    @Composable
    operator fun Modifier.invoke(): Modifier {
        // The incoming chain is returned unchanged when rounded is false, so callers can apply
        // this without their own check.
        var modifier = this
        if (rounded) {
            // The corner radius is read from the theme dimens on each invocation.
            val clip = Modifier.clip(
                RoundedCornerShape(
                    size = AppTheme.dimens.cornerRadius
                )
            )
            modifier = modifier.then(clip)
        }
        return modifier
    }
}
