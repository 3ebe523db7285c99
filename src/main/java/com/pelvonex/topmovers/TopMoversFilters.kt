package com.pelvonex.topmovers

import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversPeriod

/**
 * The periods and categories the filters offer.
 */
data class TopMoversFilters(
    val periods: List<TopMoversPeriod>,
    val categories: List<TopMoversCategory>
)
