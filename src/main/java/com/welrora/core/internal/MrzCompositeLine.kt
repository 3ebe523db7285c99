/*
 * An MrzLine whose number sits at 36..44, with extra composite check ranges.
 */
package com.welrora.core.internal

class MrzCompositeLine(mrz: String, strict: Boolean) : MrzLine(mrz, strict) {
    override val numberRange = 36 until 45
    override val compositeCheckRanges: List<IntRange> = listOf(64 until 64, 64 until 66)
}
