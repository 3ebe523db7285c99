/*
 * Closed set of slider kinds: none, date, or one of three time kinds that each carry a TimeUnit.
 */
package com.pelvonex.designsystem.profit2.utils.date

sealed class SliderType {
    data object None : SliderType()
    data object Date : SliderType()
    /**
     * Every time kind exposes its TimeUnit as time, so callers can read it without matching on the
     * subtype.
     */
    sealed class Time : SliderType() {
        abstract val time: TimeUnit

        data class RangeStart(override val time: TimeUnit) : Time()
        data class RangeEnd(override val time: TimeUnit) : Time()
        data class Single(override val time: TimeUnit) : Time()
    }
}
