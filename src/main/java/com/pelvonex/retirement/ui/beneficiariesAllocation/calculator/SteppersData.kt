/*
 * Holds stepper weights by Long key. The total starts from zero, so an empty map sums to 0, and a
 * total of exactly 100 counts as within the limit.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation.calculator

import java.math.BigDecimal

data class SteppersData(val weights: Map<Long, BigDecimal>) {
    fun getTotal(): BigDecimal = weights.values.fold(BigDecimal.valueOf(0)) { acc, e -> acc + e }
    fun isWithinLimit(): Boolean = getTotal() <= BigDecimal.valueOf(100)
}
