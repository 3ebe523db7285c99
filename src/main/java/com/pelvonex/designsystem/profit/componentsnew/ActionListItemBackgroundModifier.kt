/*
 * Adds a background to the chain only when rounded is true, picking the selected or unselected
 * item color from AppTheme.tokensNew; otherwise it returns the receiver unchanged. Because invoke
 * is a member extension, callers must apply it inside a scope of the instance, such as with(...).
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme

/**
 * Paints the background for action list rows when requested.
 */
class ActionListItemBackgroundModifier(
    private val rounded: Boolean,
    private val selected: Boolean,
) {
    /**
     * Returns a modifier that paints a selection-aware background when requested.
     */
    @Composable
    operator fun Modifier.invoke(): Modifier {
        var modifier = this
        if (rounded) {
            val background =
                if (selected) {
                    Modifier.background(
                        color = AppTheme.tokensNew.itemBackground.selected
                    )
                } else {
                    Modifier.background(
                        color = AppTheme.tokensNew.itemBackground.unselected
                    )
                }
            // Appending after the existing elements means any clip placed earlier in the chain
            // also bounds this background.
            modifier = modifier.then(background)
        }
        return modifier
    }
}
