package com.welrora.core.internal

/**
 * The document number part of a machine readable zone given as one string (its lines joined).
 * A filler '<' in place of the number's check digit marks a number too long for its field: in
 * strict mode it then runs on into the first non-empty range of [compositeCheckRanges], up to the
 * next filler.
 */
abstract class MrzLine(private val mrz: String, private val strict: Boolean) {
    abstract val numberRange: IntRange

    abstract val compositeCheckRanges: List<IntRange>

    val range: IntRange
        get() {
            if (!strict || mrz.getOrNull(numberRange.last + 1) != '<') return numberRange
            val overflow = compositeCheckRanges.firstOrNull { !it.isEmpty() } ?: return numberRange
            val end = (overflow.first until mrz.length).firstOrNull { mrz[it] == '<' } ?: mrz.length
            return if (end > overflow.first) numberRange.first until end - 1 else numberRange
        }
}
