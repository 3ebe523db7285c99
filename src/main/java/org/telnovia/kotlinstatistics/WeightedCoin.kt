/*
 * Data class holding a head probability and a Pair of values, with no behaviour of its own.
 */
package org.telnovia.kotlinstatistics

data class WeightedCoin(
        val headProbability: Double,
        val values: Pair<Any, Any>
) {

}
