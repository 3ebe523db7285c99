/*
 * Paints two vertical fades onto a Compose draw scope. The top band fades from 60%-opaque black at
 * the top edge to transparent. The bottom band fades from transparent to that same black at the
 * bottom edge.
 */
package com.welrora.orca.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object GradientOverlayDrawer {

    /**
     * Draws gradient bands on the top and bottom of the provided [DrawScope].
     *
     * @param drawScope Compose DrawScope where bands will be drawn
     */
    fun drawGradientBands(drawScope: DrawScope) {
        // Both bands are 30% of the height, and the bottom band starts at 0.7 × height. With a
        // 1000 px height, the bands cover 0–300 and 700–1000, and the middle 300–700 is left
        // undrawn.
        val topBandHeight = drawScope.size.height * 0.3f
        val bottomBandHeight = drawScope.size.height * 0.3f
        val semiTransparentBlack = Color.Black.copy(alpha = 0.6f)
        val transparent = Color.Transparent

        // Top gradient band
        drawScope.drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(semiTransparentBlack, transparent),
                startY = 0f,
                endY = topBandHeight
            ),
            topLeft = Offset.Zero,
            size = Size(drawScope.size.width, topBandHeight)
        )

        // Bottom gradient band
        drawScope.drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(transparent, semiTransparentBlack),
                startY = drawScope.size.height * 0.7f,
                endY = drawScope.size.height
            ),
            topLeft = Offset(0f, drawScope.size.height * 0.7f),
            size = Size(drawScope.size.width, bottomBandHeight)
        )
    }
}
