/*
 * Checks whether this enum constant equals any of the given constants.
 */
package com.pelvonex.utils.extensions

fun Enum<*>.isAnyOf(vararg values: Enum<*>) = this in values
