/*
 * Wraps a Long so position identifiers can't be mixed with other Longs.
 */
package com.pelvonex.portfolio.openPositions.domain.model

@JvmInline
value class PositionId(
    val value: Long
)
