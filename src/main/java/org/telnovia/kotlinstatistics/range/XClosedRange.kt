/*
 * Fully closed range that implements Range and delegates ClosedRange to the standard start..end
 * range, while overriding contains, isEmpty and toString with direct comparisons of its own
 * bounds.
 */
package org.telnovia.kotlinstatistics.range

//[x, y].contains(x) == true
class XClosedRange<T:Comparable<T>>(private val startInclusive: T, override val endInclusive: T): Range<T>, ClosedRange<T> by startInclusive..endInclusive {

    init {
        // Equal bounds pass, giving a one-value range such as [2..2].
        if(startInclusive > endInclusive) throw InvalidRangeException("[$startInclusive..$endInclusive] is an invalid XClosedRange!")
    }

    override fun contains(value: T): Boolean {
        return value >= startInclusive && value <= endInclusive
    }

    override fun isEmpty(): Boolean {
        return startInclusive > endInclusive
    }

    override fun toString(): String {
        return "[$startInclusive..$endInclusive]"
    }
}
