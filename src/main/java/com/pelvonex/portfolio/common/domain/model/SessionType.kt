package com.pelvonex.portfolio.common.domain.model

/** High-level market session state. */
enum class SessionType {
    /** Regular market hours. */
    OPEN,

    /** Pre-market session. */
    PRE_OPEN,

    /** Market closed. */
    CLOSED,

    /** Unable to determine. */
    UNKNOWN,
}
