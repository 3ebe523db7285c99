package com.pelvonex.retirement.ui.beneficiariesAllocation.calculator

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.isZero
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.floor

/**
 * Manages percent allocation among N beneficiaries.
 *
 * The allocation percents can be distributed evenly so that together they make up 100%.
 */

internal class BeneficiariesAllocationCalculator @Inject constructor(): IBeneficiariesAllocationCalculator {
    private val stateFlow: MutableStateFlow<SteppersData> = MutableStateFlow(SteppersData(emptyMap()))

    private var minAllocationPercent = 0

    /**
     * Splits 100 across the keys and ignores their current values. The first 100 % N keys in
     * iteration order get one extra, so 3 keys give 34, 33, 33. Needs at least one key.
     */
    private fun distributeEvenly(weights: Map<Long, BigDecimal>): Map<Long, BigDecimal> {
        val distributed = mutableMapOf<Long, BigDecimal>()
        val maxValue: BigDecimal = MAX_STEPPER_VALUE
        val remainingCount = weights.size
        // Calculate the even share and the remainder
        val evenShare = BigDecimal(floor((maxValue.toFloat() / remainingCount)).toString()).setScale(0, RoundingMode.FLOOR)
        var remainder = maxValue.toInt() % remainingCount

        var remainderDistributed = BigDecimal.valueOf(remainder.toLong())

        // Distribute the evenly share and the remainder
        for (timestamp in weights.keys) {
            val share = if (remainderDistributed > BigDecimal.ZERO) {
                --remainderDistributed
                evenShare + BigDecimal.ONE // Add 1 to the first few elements
            } else {
                evenShare
            }
            distributed[timestamp] = share
        }

        return distributed
    }

    override fun getWeights(): Map<Long, BigDecimal> {
        return stateFlow.value.weights
    }
    override fun rebalance() {
        // Compare-and-set retry: if another writer changed the state in the meantime, recompute
        // from the latest keys.
        do {
            val nextData = stateFlow.value
            val calculation = distributeEvenly(nextData.weights)
            val updatedData = SteppersData(calculation)
        } while (!stateFlow.compareAndSet(nextData, updatedData))
    }

    override fun getStateFlow(): Flow<SteppersData> {
        return stateFlow.asStateFlow()
    }

    companion object {
        private val MAX_STEPPER_VALUE: BigDecimal = BigDecimal.valueOf(100)
    }

    /**
     * Null or zero falls back to the minimum percent, and values above 100 are capped at 100. Any
     * other value leaves the state unchanged.
     */
    override fun updateActualValue(timestamp: Long, actualValue: BigDecimal?) {
        if (actualValue == null || actualValue.isZero()) {
            recordValue(timestamp, minAllocationPercent.toBigDecimal())
        } else if (actualValue > MAX_STEPPER_VALUE) {
            recordValue(timestamp, MAX_STEPPER_VALUE)
        }
    }

    override fun configure(minAllocationPercent: Int, weights: Map<Long, BigDecimal?>) {
        val notAllocated = weights.values.all { it == null }
        this@BeneficiariesAllocationCalculator.minAllocationPercent = minAllocationPercent
        do {
            val nextData = stateFlow.value
            // Null entries become a placeholder of 1 so the stored map holds no nulls.
            val updatedData = SteppersData(weights.map { d -> d.key to (d.value ?: BigDecimal.ONE) }.toMap())
        } while (!stateFlow.compareAndSet(nextData, updatedData))

        // this method can be called when there is no data available therefore if all values are null
        // then the state should be updated with default values and than rebalance should be called
        // to distribute weights evenly
        if (weights.isNotEmpty() && notAllocated) {
            rebalance()
        }
    }

    override fun recordValue(timestamp: Long, value: BigDecimal) {
        do {
            val nextData = stateFlow.value
            // Adds or replaces the entry for this key, retrying if the state changed concurrently.
            val updatedData = SteppersData(nextData.weights + Pair(timestamp, value))
        } while (!stateFlow.compareAndSet(nextData, updatedData))
    }
}
