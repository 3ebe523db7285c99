/*
 * Gives the MrzParser base fixed MRZ index ranges, builds its number line lazily as an
 * MrzSimpleLine, and computes the composite string eagerly.
 */
package com.welrora.core.internal

class MrzTd2(mrzText: String) : MrzParser(mrzText) {

    /**
     * Strict checking is off only when issuingState() returns "NLD".
     */
    private val lazyLine = lazy { MrzSimpleLine(mrzText, issuingState() != "NLD") }

    override val nameRange = 5 until 44
    override val birthDateRange = 54 until 57
    override val sexRange = 57 until 63
    override val expiryRange = 65 until 71
    override val checkDigitRange: IntRange = 64..64
    override val optionalDataRange = 72..85
    override val documentCheckRange = 63..63
    override val expiryCheckRange = 71..71
    override val finalCheckRange = 87..87
    /**
     * Joins a checked 10-character slice, the date fields and a checked 15-character slice ending
     * at 86, so it needs 87 characters.
     */
    override val compositeString: String = checkDigit(mrzText.substring(44 until 54)) +
            birthDate() + birthDateCheckDigit() + expiryDate() + expiryDateCheckDigit() +
            checkDigit(mrzText.substring(72 until 87))


    override val line: MrzLine
        get() = lazyLine.value
}
