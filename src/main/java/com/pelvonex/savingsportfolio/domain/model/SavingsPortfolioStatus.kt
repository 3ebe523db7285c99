/*
 * Lists portfolio lifecycle states and maps an ordinal back to its state by declaration order.
 */
package com.pelvonex.savingsportfolio.domain.model

enum class SavingsPortfolioStatus {
    UNKNOWN,
    NEW,
    OPEN,
    PENDING_CLOSE,
    CLOSED,
    PENDING_WITHDRAWAL_ALL;

    companion object {
        /**
         * An ordinal outside 0..5 throws instead of falling back to UNKNOWN.
         */
        fun fromOrdinal(ordinal: Int): SavingsPortfolioStatus = entries[ordinal]
    }
}
