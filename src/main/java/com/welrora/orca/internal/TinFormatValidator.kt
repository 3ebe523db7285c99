/*
 * Classifies a tax number after trimming and removing hyphens: empty gives REQUIRED, any non-digit
 * or a length other than nine gives INVALID_FORMAT.
 */
package com.welrora.orca.internal

internal class TinFormatValidator : StatusParser {
    override fun parseStatus(tin: String): ValidationResult {
        val normalizedTin = tin.trim().replace("-", "")
        if (normalizedTin.length == 0) {
            return ValidationResult.REQUIRED
        }
        for (i in normalizedTin.indices) {
            if (!normalizedTin[i].isDigit()) return ValidationResult.INVALID_FORMAT
        }
        // E.g. " 123-45-6789 " becomes "123456789", nine digits, so SUCCESS.
        return if (normalizedTin.length == 9) ValidationResult.SUCCESS else ValidationResult.INVALID_FORMAT
    }
}
