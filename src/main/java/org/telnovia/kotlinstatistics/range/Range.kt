/*
 * Membership test shared by the range classes, contravariant in the compared type.
 */
package org.telnovia.kotlinstatistics.range

interface Range<in T: Comparable<T>> {

    fun contains(value: T): Boolean
}
