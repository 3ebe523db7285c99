package com.pelvonex.savingsportfolio.domain.model

/**
 * Whether a fund keeps (accumulates) or pays out (distributes) its income.
 */
enum class DistributionType {
    UNKNOWN,
    ACCUMULATED,
    DISTRIBUTED;

    companion object {
        /**
         * The index is the ordinal. Anything unmatched, including negatives, becomes UNKNOWN.
         */
        fun fromIndex(index: Int): DistributionType = DistributionType.entries.firstOrNull { it.ordinal == index } ?: UNKNOWN
    }
}
