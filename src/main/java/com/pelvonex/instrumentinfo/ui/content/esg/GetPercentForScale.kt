package com.pelvonex.instrumentinfo.ui.content.esg

import javax.inject.Inject

class GetPercentForScale @Inject constructor() {

    /**
     * Returns the middle of the value's segment on the scale, the full bar for the last value,
     * or zero when the value is not on the scale.
     */
    fun <T : Any> percentForValue(value: T, wholeScale: List<T>): Float {
        // With a three-value scale the first value gives (0 + 0.5) / 3 ≈ 0.17, the middle 0.5 and
        // the last 1.
        return when {
            !wholeScale.contains(value) -> 0f
            value == wholeScale.last() -> 1f
            else -> (wholeScale.indexOf(value) + 0.5f) / wholeScale.size
        }
    }

    companion object
}
