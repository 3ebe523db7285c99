package com.welrora.core.internal

class MrzTd1Line(mrz: String, strict: Boolean) : MrzLine(mrz, strict) {
    override val numberRange = 5 until 14
    /**
     * A long number continues in the optional data of the first line.
     */
    override val compositeCheckRanges: List<IntRange> = listOf(15 until 30)
}
