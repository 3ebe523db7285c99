/*
 * The two sides, top or bottom, that ArrowPosition can record.
 */
package com.pelvonex.designsystem.profit.componentsnew

internal enum class ArrowSide {
    TOP,
    BOTTOM
}
