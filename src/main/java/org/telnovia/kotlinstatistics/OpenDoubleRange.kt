package org.telnovia.kotlinstatistics

/**
 * A range of doubles that holds its start and not its end, [start, endExclusive); the bins of
 * WeightedDice placed end to end so cover the whole roll with no gap and no overlap.
 */
class OpenDoubleRange(
        override val start: Double,
        override val endExclusive: Double
) : OpenEndRange<Double> {

    override fun toString(): String {
        return "[$start..$endExclusive)"
    }
}
