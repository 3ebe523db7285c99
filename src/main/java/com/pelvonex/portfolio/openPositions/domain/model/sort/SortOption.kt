/*
 * Parses a nullable name into a sort key; null or unknown names give NAME.
 */
package com.pelvonex.portfolio.openPositions.domain.model.sort

enum class SortOption {
    NAME, VALUE, PROFIT;

    companion object {
        fun fromNameOrDefault(name: String?) = runCatching { valueOf(name!!) }.getOrDefault(NAME)
    }
}
