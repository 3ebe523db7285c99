/*
 * Gives the MrzParser base fixed MRZ index ranges and an eagerly built composite string, while the
 * MrzCompositeLine is created strictly on first access to line.
 */
package com.welrora.core.internal

class MrzTd3(mrzText: String) : MrzParser(mrzText) {

    /**
     * This is declared before optionalDataRange, whose initializer reads line during construction.
     */
    private val lazyLine = lazy { MrzCompositeLine(mrzText, true) }

    override val nameRange = 5 until 36
    override val birthDateRange = 46 until 49
    override val sexRange = 49 until 55
    override val expiryRange = 57 until 63
    override val checkDigitRange: IntRange = 56..56
    /**
     * Starts just past the number's check digit but never before 64, and always ends at 70.
     */
    override val optionalDataRange = maxOf(line.range.last + 2, 64)..70
    override val documentCheckRange = 55..55
    override val expiryCheckRange = 63..63
    override val finalCheckRange = 71..71
    override val compositeString: String = checkDigit(mrzText.substring(36 until 46)) +
        birthDate() + birthDateCheckDigit() + expiryDate() + expiryDateCheckDigit() +
        mrzText.substring(64 until 71)

    override val line: MrzLine
        get() = lazyLine.value
}
