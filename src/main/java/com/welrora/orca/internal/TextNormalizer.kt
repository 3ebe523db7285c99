/*
 * Trims a string, strips combining diacritical marks after NFD decomposition, then lowercases it,
 * so " Émile " becomes "emile".
 */
package com.welrora.orca.internal

import java.text.Normalizer
import java.util.Locale

private fun CharSequence.stripDiacritics(): String =
    Regex("\\p{InCombiningDiacriticalMarks}+")
        .replace(Normalizer.normalize(this, Normalizer.Form.NFD), "")

internal fun String.normalize() = this.trim().stripDiacritics().lowercase()
