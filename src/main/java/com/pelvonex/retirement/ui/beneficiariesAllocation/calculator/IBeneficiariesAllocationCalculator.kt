/*
 * Contract for the allocation state. configure seeds the weights, which are keyed by Long.
 * recordValue and updateActualValue change single entries, rebalance spreads them evenly, and
 * getStateFlow publishes each resulting SteppersData.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation.calculator

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

internal interface IBeneficiariesAllocationCalculator {
    fun getWeights(): Map<Long, BigDecimal>
    fun getStateFlow(): Flow<SteppersData>
    fun configure(minAllocationPercent: Int, weights: Map<Long, BigDecimal?>)
    fun updateActualValue(timestamp: Long, actualValue: BigDecimal?)
    fun rebalance()
    fun recordValue(timestamp: Long, value: BigDecimal)
}
