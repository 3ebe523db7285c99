/*
 * Trade direction whose integer code is its position in the declaration.
 */
package com.pelvonex.calculator.domain.model

enum class Side {
    BUY, SELL, UNKNOWN;

    /**
     * BUY is 0, SELL is 1 and UNKNOWN is 2, so reordering the entries changes these codes.
     */
    fun toInteger(): Int {
        return ordinal
    }

    companion object {
        /**
         * Reverses toInteger. Any value outside 0..2 throws IndexOutOfBoundsException.
         */
        fun fromInteger(integer: Int): Side {
            return entries[integer]
        }
    }

}
