/*
 * Classifies a TIN string, after trimming whitespace, as missing, well formed or badly formatted.
 */
package com.welrora.orca.internal

internal class DefaultTinValidator : StatusParser {

    override fun parseStatus(tin: String): ValidationResult {
        val trimmed = tin.trim()

        return when {
            trimmed.isEmpty() -> ValidationResult.REQUIRED
            // Length is checked after trimming, so " ABCD1234EFGH5678 " succeeds, while 15 or 17
            // characters, or any dash or space inside, give INVALID_FORMAT.
            trimmed.length == 16 && trimmed.all { it.isLetterOrDigit() } -> ValidationResult.SUCCESS
            else -> ValidationResult.INVALID_FORMAT
        }
    }
}
