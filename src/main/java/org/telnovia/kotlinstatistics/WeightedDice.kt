/*
 * Picks a key at random according to per-key weights. Construction validates the weights and lays
 * each key out as a consecutive slice starting at zero. pick scales a roll by the weight total and
 * returns the key whose slice holds it.
 */
package org.telnovia.kotlinstatistics

import java.util.Random

data class WeightedDice<out T: Any?>(private val distributionMap: Map<T, Double>) {

    init {
        // Because of rounding, totals from 0.5 up to just under 1.5 pass, for example 0.3 and 0.3
        // summing to 0.6.
        require(Math.round(distributionMap.values.sum()) == 1L) { "A valid dice distribution must have probabilities that sum to 1.0" }
        require(distributionMap.values.all { it >= 0.0 }) {
            "A valid dice distribution's probabilities must be greater than 0.0"
        }
    }

    fun pick(random: Random = Random()) = pick(random.nextDouble())

    fun pick(rollResult: Double): T? {

        val rolledNumberInRange = rollResult * distributionMap.values.sum()

        // With weights a=0.25 and b=0.75, the slices run 0 to 0.25 and 0.25 to 1.0, so a roll of
        // 0.5 picks b; null comes back when no slice holds the scaled roll.
        return rangedDistribution.entries.find { rolledNumberInRange in it.value }?.key
    }

    // each outcome gets a consecutive slice sized by its probability, smallest first
    private val rangedDistribution = run {
        var binStart = 0.0

        this@WeightedDice.distributionMap.asSequence().sortedBy { it.value }
                .map { it.key to OpenDoubleRange(binStart, it.value + binStart) }
                .onEach { binStart = it.second.endExclusive }
                .toMap()
    }
}
