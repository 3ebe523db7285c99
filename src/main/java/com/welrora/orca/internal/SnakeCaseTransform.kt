/*
 * Replacement callback that toSnakeCase applies to each capital letter.
 */
package com.welrora.orca.internal

import kotlin.text.MatchResult

internal object SnakeCaseTransform {

    fun transformMatch(it: MatchResult): CharSequence {
        // A capital at index 0 gets no underscore, so "ConnectionLost" becomes "connection_lost".
        val prefix = if (it.range.first == 0) "" else "_"
        return prefix + it.value.lowercase()
    }
}
