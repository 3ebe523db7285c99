/*
 * Gives a UxIntent's class simple name in lowercase, for example "resolve" for Resolve, or "n/a"
 * when there is none.
 */
package com.welrora.orca.internal

fun UxIntent.simpleNameLower(): String =
    (this::class.simpleName ?: "n/a").lowercase()
