/*
 * Lists the section kinds, and isMyTrades checks for the MY_TRADES entry.
 */
package com.pelvonex.portfolio.domain.sections.model

enum class SectionType {
    MY_TRADES,
    SAVINGS_PORTFOLIO,
    BONDS,
    IKE,
    IKZE,
    ISA,
    PEA,
    UNKNOWN;

    val isMyTrades: Boolean get() = this == MY_TRADES
}
