/*
 * Paints a skeleton placeholder as a rounded rectangle over the whole draw area, tinted by color
 * at the current alphaState value.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class SkeletonDrawWithContent(private val color: Color, private val radius: Float, private val alphaState: State<Float>) : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        // copy replaces the color's own alpha, so 0.5 with state 0.3 gives 0.3. drawContent is
        // never called, so the wrapped content stays hidden.
        contentDrawScope.drawRoundRect(
            color = color.copy(alpha = alphaState.value),
            size = contentDrawScope.size,
            cornerRadius = CornerRadius(radius, radius)
        )
    }
}
