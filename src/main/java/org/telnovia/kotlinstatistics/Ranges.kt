/*
 * Tests whether two Double ranges overlap, treating each end as exclusive, so 1.0..2.0 and
 * 2.0..3.0, which only touch, give false.
 */
package org.telnovia.kotlinstatistics

infix fun ClosedRange<Double>.overlaps(other:ClosedRange<Double>): Boolean {
    val thisStart = start
    val thisEnd = endInclusive

    val otherStart = other.start
    val otherEnd = other.endInclusive

    return when {
        thisStart >= otherStart && thisStart < otherEnd -> true
        otherStart >= thisStart && otherStart < thisEnd -> true
        else -> false
    }
}
