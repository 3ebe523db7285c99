/*
 * Enum of sources, each with a stable numeric id.
 */
package com.pelvonex.portfolio.historyCommon.domain.model

enum class Source(
    val id: Int,
) {
    UNKNOWN(0),
    MY_TRADES(1),
    INVESTMENT_PLANS(2),
    SOCIAL_COMMUNITY(3),
    EMONEY(4),
    IKE(5),
    IKZE(6),
    ISA(7),
    PEA(8),
    ;

    companion object {
        /**
         * Scans the entries one by one, so an id such as 42 maps to UNKNOWN.
         */
        fun fromId(id: Int): Source = entries.find { it.id == id } ?: UNKNOWN
    }
}
