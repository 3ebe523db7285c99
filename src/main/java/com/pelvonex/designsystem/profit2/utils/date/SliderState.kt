/*
 * Holds a slider's starting index, item count, per-index label function and snap distance.
 */
package com.pelvonex.designsystem.profit2.utils.date

data class SliderState(
    val initialIndex: Int,
    val itemsCount: Int,
    val itemText: (Int) -> Any,
    val snapDistance: Int,
)
