/*
 * Width-to-height ratios for Photo; 16 / 9f yields about 1.778.
 */
package com.pelvonex.designsystem.profit.components

@Deprecated("Deprecated")
enum class PhotoAspectRatio(val ratio: Float) {
    RATIO_16_9(16 / 9f),
        RATIO_4_3(4 / 3f),
}
