/*
 * Replaces a null string with a dash; an empty string is returned unchanged.
 */
package com.pelvonex.neworder.common.utils

internal fun String?.nullToDash(): String = this ?: "-"
