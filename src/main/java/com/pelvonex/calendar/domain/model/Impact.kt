/*
 * Three impact levels, mapped to and from the numbers 1 to 3.
 */
package com.pelvonex.calendar.domain.model

enum class Impact {
    LOW, MEDIUM, HIGH;

    fun toNumber(): Int {
        return when (this) {
            LOW -> 1
            MEDIUM -> 2
            HIGH -> 3
        }
    }
    companion object {
        /**
         * Any other number, such as 0 or 4, becomes LOW, so a round trip is exact only for 1 to 3.
         */
        fun fromNumber(impact: Int): Impact =
            when (impact) {
                1 -> LOW
                2 -> MEDIUM
                3 -> HIGH
                else -> LOW
            }
    }
}
