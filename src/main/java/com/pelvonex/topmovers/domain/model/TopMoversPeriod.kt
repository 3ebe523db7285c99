package com.pelvonex.topmovers.domain.model

/**
 * The periods the top movers are ranked over, in the order the filter offers them.
 */
enum class TopMoversPeriod {
    DAY,
    WEEK,
    THIRTY_DAYS
}
