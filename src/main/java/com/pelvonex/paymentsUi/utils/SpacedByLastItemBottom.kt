package com.pelvonex.paymentsUi.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min

/**
 * Places items from the top, separated by [space], while the last item is pinned
 * to the bottom, [offset] above the end of the available area.
 */
@Immutable
data class SpacedByLastItemBottom(
    private val space: Dp,
    private val offset: Dp,
) : Arrangement.HorizontalOrVertical {
    /**
     * The offset is not part of the reported spacing.
     */
    override val spacing = space

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) {
        if (sizes.isEmpty()) return
        val totalSpaceToUse = totalSize
        var currentOffset = 0
        val spaceBetween = space.roundToPx()
        sizes.forEachIndexed { i, size ->
            if (i == sizes.lastIndex) {
                // Pinned to the end regardless of where earlier items ended, so it can overlap
                // them.
                outPositions[i] = totalSize - size
            } else {
                // The clamp keeps an item inside the area even if it then overlaps its neighbour.
                outPositions[i] = min(currentOffset, totalSpaceToUse - size)
            }
            // Next item can start immediately after the current one, but if there is not enough
            // space, it can't go further than totalSpaceToUse.
            currentOffset =
                outPositions[i] + size + min(spaceBetween, totalSpaceToUse - outPositions[i] - size)
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // Shrinking the area keeps the last item offset above the bottom, e.g. 800 - 16 = 784, so
        // a 100px item sits at 684. The offset applies only on this vertical path.
        val availableSize = totalSize - offset.roundToPx()
        arrange(availableSize, sizes, LayoutDirection.Ltr, outPositions)
    }
}
