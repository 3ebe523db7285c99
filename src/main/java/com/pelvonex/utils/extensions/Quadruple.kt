/*
 * Immutable, serializable value of four possibly-null components with structural equality and
 * destructuring support, in the style of Kotlin's Pair and Triple.
 */
package com.pelvonex.utils.extensions

import java.io.Serializable

class Quadruple<out A, out B, out C, out D>(
    public val first: A,
    public val second: B,
    public val third: C,
    public val fourth: D
) : Serializable {

    override
    fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Quadruple<*, *, *, *>) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        if (this.third != other.third) {
            return false
        }
        return (fourth == other.fourth)
    }

    /**
     * A null hashes as 0, and each step multiplies by 31 before adding the next component, so 1,
     * 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (this.third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints like a tuple, for example (1, a, null, 2.0).
     */
    override fun toString(): String {
        return "($first, $second, $third, $fourth)"
    }

    operator fun component1(): A = first

    operator fun component2(): B = second

    operator fun component3(): C = third

    operator fun component4(): D = fourth
}
