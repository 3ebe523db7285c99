package com.pelvonex.utils.extensions

fun maxOfFour(a: Float, b: Float, c: Float, d: Float): Float = maxOf(a, b, c, d)

fun maxOfFive(a: Float, b: Float, c: Float, d: Float, e: Float): Float = maxOf(a, b, c, d, e)

fun minOfFour(a: Float, b: Float, c: Float, d: Float): Float = minOf(a, b, c, d)

fun minOfFive(a: Float, b: Float, c: Float, d: Float, e: Float): Float = minOf(a, b, c, d, e)

/**
 * For a (low, high) value range, low + high; half of it is the range's midpoint.
 */
fun Pair<Float, Float>.sumOfRange(): Float = first + second
