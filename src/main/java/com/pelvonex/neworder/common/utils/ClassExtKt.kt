/*
 * Checks whether two objects have exactly the same runtime class, ignoring subclassing.
 */
package com.pelvonex.neworder.common.utils

internal infix fun Any.isSameClass(other: Any): Boolean = this.javaClass == other.javaClass
