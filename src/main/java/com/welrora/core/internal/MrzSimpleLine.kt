/*
 * An MrzLine whose number sits at 44..52, with no composite check ranges.
 */
package com.welrora.core.internal

class MrzSimpleLine(mrz: String, strict: Boolean): MrzLine(mrz, strict) {
    override val numberRange = 44 until 53
    override val compositeCheckRanges: List<IntRange> = listOf()
}
