@file:JvmName("ChartRangeKt")

package com.pelvonex.designsystem.profit.chart.model

// An empty list falls back to 0 for both bounds before the padding is applied.
inline fun List<ChartPoint>.toStaticRange(range: ChartRange.Dynamic, mapBy: ChartPoint.() -> Float): ChartRange.Static {
    val minValue = minOfOrNull(mapBy) ?: 0f
    val maxValue = maxOfOrNull(mapBy) ?: 0f
    // Values spanning 2..8 with minPadding 1 and maxPadding 3 give Static(1, 11).
    return ChartRange.Static(Axis(minValue - range.minPadding.value), Axis(maxValue + range.maxPadding.value))
}
