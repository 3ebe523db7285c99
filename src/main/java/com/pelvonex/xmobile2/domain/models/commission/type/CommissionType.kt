package com.pelvonex.xmobile2.domain.models.commission.type

/**
 * How an instrument's commission is charged: a fixed value, a percentage (of the trade or set per
 * client), pips per lot, or none.
 */
enum class CommissionType {
    VALUE,
    PERCENT,
    PERCENT_CLIENT,
    PIPS_PER_LOT,
    NULL
}
