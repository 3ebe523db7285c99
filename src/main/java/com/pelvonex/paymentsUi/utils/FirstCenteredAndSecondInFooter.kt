package com.pelvonex.paymentsUi.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/**
 * Centers the content vertically, except for the last item, which is pinned to the bottom.
 */
@Immutable
data object FirstCenteredAndSecondInFooter : Arrangement.Vertical {

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        for ((index, size) in sizes.withIndex()) {
            if (index == sizes.lastIndex) {
                // The last item is bottom-aligned, e.g. total 1000, sizes [200, 100] puts it at
                // 900.
                outPositions[index] = totalSize - size
            } else {
                // Centers within the space left by all items: (1000 - 300) / 2 = 350. Every
                // non-last item gets this same position.
                val centeredOffset = (totalSize - sizes.sum()) / 2f
                outPositions[index] = centeredOffset.roundToInt()
            }
        }
    }
}
