/*
 * String and number helpers for display text: casing, prefix and suffix decoration, percent
 * conversion and formatting, and a right-to-left script check.
 */
package com.pelvonex.utils.extensions

import java.util.Locale

fun String.capitalizeFirst() =
    lowercase().replaceFirstChar { it.titlecase(Locale.ROOT) }

/**
 * A null prefix or suffix adds nothing; otherwise one space separates it from the value, so ("5",
 * "$", "USD") gives "$ 5 USD".
 */
fun decorate(value: String, prefix: String? = null, suffix: String? = null) =
    (prefix?.let { "$it " } ?: "") + value + (suffix?.let { " $it" } ?: "")

fun String.firstCharOrEmpty(): String =
    firstOrNull()?.toString().orEmpty()

fun String.wrapInBidiIsolate(): String =
    "\u202A${this}\u202C"

fun Int.percentToFraction(): Float =
    toFloat() / 100f

fun Float.formatPercent(): String =
    "%.2f".format(Locale.US, this) + "%"

fun String.isMostlyRtl(): Boolean {
    val rtlCharacters =
        listOf(Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
            Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
            Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE)

    // more than half of the characters should be RTL
    val length = this.length

    // Counts characters with right-to-left directionality and needs more than half the length by
    // integer division. A length of 5 needs 3 such characters, and an empty string returns false.
    return buildString {
        for (character in this@isMostlyRtl) {
            if (Character.getDirectionality(character) in rtlCharacters) {
                append(character)
            }
        }
    }.length > (length / 2)
}

fun String.replaceSpacesWithNbsp() = replace(" ", "\u00A0")

fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this
