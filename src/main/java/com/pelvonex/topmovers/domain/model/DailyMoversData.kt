package com.pelvonex.topmovers.domain.model

/**
 * The tickers of a category's first risers and fallers of the day.
 */
data class DailyMoversData(
    val category: TopMoversCategory,
    val risers: List<String>,
    val fallers: List<String>
)
