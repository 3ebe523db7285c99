package com.pelvonex.utils.coroutines

import java.io.Serializable

/**
 * Represents a 6-element tuple of values.
 */
data class Sextuple<out A, out B, out C, out D, out E, out F>(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?
) : Serializable {

    /**
     * Returns string representation of the [Sextuple] including its [first], [second], [third], [fourth], [fifth] and [sixth] values.
     */
    override fun toString(): String = "($first, $second, $third, $fourth, $fifth, $sixth)"
}
