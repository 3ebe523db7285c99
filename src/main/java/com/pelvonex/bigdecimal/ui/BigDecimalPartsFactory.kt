/*
 * Splits a formatted number string into four consecutive pieces, prefix, bold, middle and suffix,
 * which join back into the value whenever the split succeeds. The constructor and update both
 * store precision, pips and value, choose a bold width of one character when precision is 1 and
 * two otherwise, and then recompute all four pieces together. Callers can only read the pieces.
 * computeStartIndex places the bold run, and splitParts cuts the value around that run and the
 * first dot.
 */
package com.pelvonex.bigdecimal.ui

private const val EMPTY_VALUE = ""

@Suppress("SwallowedException")
internal class BigDecimalPartsFactory(precision: Int, pip: Int, value: String) {

    var prefix: String = EMPTY_VALUE
        private set

    var bold: String = EMPTY_VALUE
        private set

    var middle: String = EMPTY_VALUE
        private set

    var suffix: String = EMPTY_VALUE
        private set

    private var pips = 0
    private var precision = 0
    private var value: String = EMPTY_VALUE
    private var boldLength = 1

    init {
        this.pips = pip
        this.precision = precision
        this.value = value
        boldLength = if (precision != 1) 2 else 1
        splitValue()
    }

    fun update(precision: Int, pip: Int, value: String) {
        this.pips = pip
        this.precision = precision
        this.value = value
        boldLength = if (precision != 1) 2 else 1
        splitValue()
    }

    private fun splitValue() {
        val startBoldIndex = computeStartIndex(boldLength)
        splitParts(startBoldIndex, boldLength)
    }

    // Position of the highlighted digits, counted back from the end of the formatted value
    private fun computeStartIndex(boldLength: Int): Int {
        // With pips 0 the bold run is the last characters: value "1.23456" with bold width 2 gives
        // start 5 and bold "56".
        return if (pips == 0) {
            value.length - boldLength
        } else {
            // Otherwise the run ends precision minus pips characters before the end: precision 5,
            // pips 3 and value "1.23456" give tempIndex 4, start 3, bold "34" and suffix "56".
            val tempIndex = precision - pips + boldLength
            value.length - tempIndex
        }
    }

    // On invalid indices the whole value is shown as the bold part
    private fun splitParts(startBoldIndex: Int, boldLength: Int) {
        val endBoldIndex = startBoldIndex + boldLength
        val indexOfDot = value.indexOf(".")
        // indexOf returns -1 when there is no dot, so a value without a dot never gets a middle
        // piece.
        val dotIsAfterBoldPart = indexOfDot >= endBoldIndex
        try {
            prefix = value.take(startBoldIndex)
            bold = value.substring(startBoldIndex, endBoldIndex)
            // The middle piece runs from the end of the bold run through the dot itself, so the
            // suffix then holds only the fractional digits.
            middle = when (dotIsAfterBoldPart) {
                true -> value.substring(
                    endBoldIndex,
                    indexOfDot + 1
                )
                false -> EMPTY_VALUE
            }
            suffix = value.substring(
                when (dotIsAfterBoldPart) {
                    true -> indexOfDot + 1
                    false -> endBoldIndex
                }
            )
        } catch (ex: Exception) {
            prefix = EMPTY_VALUE
            bold = value
            middle = EMPTY_VALUE
            suffix = EMPTY_VALUE
        }
    }

}
