package com.welrora.core.internal

/**
 * Reads the fields of a machine readable zone given as one string (its lines joined) through the
 * ranges each layout sets. In the layouts here birthDateRange holds the nationality, sexRange the
 * birth date, checkDigitRange the sex and documentCheckRange the birth date's check digit.
 */
abstract class MrzParser(protected val mrzText: String) {
    abstract val nameRange: IntRange
    abstract val birthDateRange: IntRange
    abstract val sexRange: IntRange
    abstract val expiryRange: IntRange
    abstract val checkDigitRange: IntRange
    abstract val optionalDataRange: IntRange
    abstract val documentCheckRange: IntRange
    abstract val expiryCheckRange: IntRange
    abstract val finalCheckRange: IntRange
    abstract val compositeString: String
    abstract val line: MrzLine

    fun documentType(): String = mrzText.substring(0, 1)

    fun issuingState(): String = mrzText.substring(2, 5).replace("<", "")

    fun documentNumber(): String = mrzText.substring(line.range).replace("<", "")

    fun nationality(): String = mrzText.substring(birthDateRange).replace("<", "")

    fun birthDate(): String = mrzText.substring(sexRange)

    fun birthDateCheckDigit(): String = mrzText.substring(documentCheckRange)

    fun sex(): String = mrzText.substring(checkDigitRange)

    fun expiryDate(): String = mrzText.substring(expiryRange)

    fun expiryDateCheckDigit(): String = mrzText.substring(expiryCheckRange)

    fun optionalData(): String = mrzText.substring(optionalDataRange).replace("<", "")

    /**
     * Surname and given names, split at the "<<" separator.
     */
    fun names(): Pair<String, String> {
        val parts = mrzText.substring(nameRange).split("<<", limit = 2)
        return parts[0].replace('<', ' ').trim() to parts.getOrElse(1) { "" }.replace('<', ' ').trim()
    }

    fun isBirthDateValid(): Boolean = computeCheckDigit(birthDate()).toString() == birthDateCheckDigit()

    fun isExpiryDateValid(): Boolean = computeCheckDigit(expiryDate()).toString() == expiryDateCheckDigit()

    fun isCompositeValid(): Boolean =
        computeCheckDigit(compositeString).toString() == mrzText.substring(finalCheckRange)

    /**
     * The characters of value as they enter the composite check: fields and their own check
     * digits, fillers included.
     */
    protected fun checkDigit(value: String): String = value

    companion object {
        private val weights = intArrayOf(7, 3, 1)

        /**
         * ICAO 9303 check digit: digits count as themselves, A-Z as 10-35 and the filler as 0,
         * weighted 7, 3, 1 in turn, modulo 10.
         */
        fun computeCheckDigit(value: String): Int = value.foldIndexed(0) { index, sum, c ->
            val v = when (c) {
                in '0'..'9' -> c - '0'
                in 'A'..'Z' -> c - 'A' + 10
                else -> 0
            }
            sum + v * weights[index % 3]
        } % 10
    }
}
