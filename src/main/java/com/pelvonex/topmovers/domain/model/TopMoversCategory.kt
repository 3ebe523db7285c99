package com.pelvonex.topmovers.domain.model

/**
 * The names are the category codes of the top movers requests and responses.
 */
enum class TopMoversCategory {
    FX,
    CMD,
    IND,
    STC,
    ETF,
    CRT,
    UNKNOWN
}
