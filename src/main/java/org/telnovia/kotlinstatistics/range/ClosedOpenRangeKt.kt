/*
 * Adds an infix until on any Comparable, so a until b builds a ClosedOpenRange from a, inclusive,
 * to b, exclusive.
 */
@file:JvmName("ClosedOpenRangeKt")

package org.telnovia.kotlinstatistics.range

infix fun <T> T.until(other: T): ClosedOpenRange<T> where T : Comparable<T> = ClosedOpenRange(this, other)
