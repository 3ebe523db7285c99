/*
 * Builds the draw callback for a skeleton placeholder by handing Compose a SkeletonDrawWithContent
 * for each draw.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color

internal class SkeletonDrawWithCache(private val color: Color, private val radius: Float, private val alphaState: State<Float>) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawWithCache: CacheDrawScope): DrawResult {
        // The State is passed on unread, so its value is taken at draw time rather than when the
        // cache is built.
        return drawWithCache.onDrawWithContent(SkeletonDrawWithContent(color, radius, alphaState))
    }
}
