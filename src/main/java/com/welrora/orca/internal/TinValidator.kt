/*
 * Classifies a TIN string by its format alone as REQUIRED, INVALID_FORMAT or SUCCESS.
 */
package com.welrora.orca.internal

internal class TinValidator : StatusParser {
    override fun parseStatus(tin: String): ValidationResult {
        // Only the ends are trimmed, so inner spaces fail the letter-or-digit check, while input
        // made only of spaces becomes REQUIRED.
        val sanitizedTin = tin.trim().replace("-", "")

        // Dashes are ignored; 9 or 10 letters or digits are accepted.
        return when {
            sanitizedTin.isEmpty() -> ValidationResult.REQUIRED
            sanitizedTin.length !in (9..10) || !sanitizedTin.all { it.isLetterOrDigit() } -> ValidationResult.INVALID_FORMAT
            else -> ValidationResult.SUCCESS
        }
    }
}
