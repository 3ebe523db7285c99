/*
 * Holds a preview slot's width and height; the one-argument constructor makes the slot square.
 */
package com.pelvonex.designsystem.profit.utils.preview

import androidx.compose.ui.unit.Dp

class SlotSize(
    val width: Dp,
    val height: Dp,
) {
    constructor(
        size: Dp,
    ) : this(
        width = size,
        height = size,
    )
}
