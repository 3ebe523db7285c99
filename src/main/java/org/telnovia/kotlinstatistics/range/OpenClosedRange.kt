/*
 * Range that excludes its start and includes its end, comparing against bounds kept in private
 * lateinit fields.
 */
package org.telnovia.kotlinstatistics.range

//(x, y].contains(x) == false
class OpenClosedRange<T:Comparable<T>> : Range<T>  {
    private lateinit var start: T
    private lateinit var end: T

    override fun contains(value: T): Boolean {
        return value > start && value <= end
    }

    override fun toString(): String {
        return "($start..$end]"
    }
}
