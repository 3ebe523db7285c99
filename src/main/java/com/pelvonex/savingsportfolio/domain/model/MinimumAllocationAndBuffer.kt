package com.pelvonex.savingsportfolio.domain.model

/**
 * The smallest share one fund may have and the cash reserve kept aside, both in whole percent.
 */
data class MinimumAllocationAndBuffer(
    val minAllocation: Int,
    val buffer: Int
)
