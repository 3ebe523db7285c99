/*
 * Pairs a Dp width and height; the one-argument constructor makes a square, so SlotSize(24.dp) is
 * 24 by 24.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.ui.unit.Dp

class SlotSize(val width: Dp, val height: Dp) {
    constructor(size: Dp) : this(width = size, height = size)
}
