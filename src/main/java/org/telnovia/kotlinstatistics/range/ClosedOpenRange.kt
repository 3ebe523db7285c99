/*
 * Half-open range over any Comparable type that holds its start but not its end; construction
 * throws InvalidRangeException when the start exceeds the end.
 */
package org.telnovia.kotlinstatistics.range

//[x, y).contains(x) == true
class ClosedOpenRange<T:Comparable<T>>(private val startInclusive: T, private val endExclusive: T) : Range<T> {

    init {
        if(startInclusive > endExclusive) throw InvalidRangeException("($startInclusive..$endExclusive] is an invalid ClosedOpenRange!")
    }

    override fun contains(value: T): Boolean {
        return value >= startInclusive && value < endExclusive
    }

    override fun toString(): String {
        return "[$startInclusive..$endExclusive)"
    }
}
