package com.pelvonex.topmovers.domain.model

/**
 * One response entry: the winners and losers of a category code over a period.
 */
data class TopMoversIntermediate(
    val category: String,
    val period: TopMoversPeriod,
    val timestamp: Long,
    val winners: List<TopMover>,
    val losers: List<TopMover>
)
