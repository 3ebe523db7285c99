/*
 * Gives the MrzParser base fixed index ranges into the MRZ text and builds the composite string
 * eagerly at construction. The strict MrzTd1Line is created only on first access to line.
 */
package com.welrora.core.internal

class MrzTd1(mrzText: String) : MrzParser(mrzText) {

    /**
     * This is declared before optionalDataRange because that initializer reads line, and
     * initializers run in declaration order.
     */
    private val lazyLine = lazy { MrzTd1Line(mrzText, true) }

    override val nameRange = 60 until 90
    override val birthDateRange = 45 until 48
    override val sexRange = 30 until 36
    override val expiryRange = 38 until 44
    override val checkDigitRange = 37..37
    /**
     * Starts just past the number's check digit, but never before 15. Ends at 28 for NLD "I" documents,
     * otherwise 29.
     */
    override val optionalDataRange = maxOf(line.range.last + 2, 15).let {
        it .. if (hasDutchIdFormat()) 28 else 29
    }
    override val documentCheckRange = 36..36
    override val expiryCheckRange = 44..44
    override val finalCheckRange = 59..59
    /**
     * Takes 26, 6, 7 and 11 characters from inclusive ranges, so text shorter than 59 characters
     * throws at construction.
     */
    override val compositeString: String =
        checkDigit(mrzText.substring(5..30)) +
        mrzText.substring(31..36) +
        mrzText.substring(38..44) +
        mrzText.substring(digitRange)

    private companion object {
        private val digitRange = 48 until 59
    }

    private fun hasDutchIdFormat(): Boolean =
        issuingState() == "NLD" && documentType() == "I"

    override val line: MrzLine
        get() = lazyLine.value
}
