/*
 * Parses a nullable name into an order; null or unknown names give ASCENDING.
 */
package com.pelvonex.portfolio.openPositions.domain.model.sort

enum class OrderOption {
    ASCENDING, DESCENDING;

    companion object {
        fun fromNameOrDefault(name: String?) = runCatching { valueOf(name!!) }.getOrDefault(ASCENDING)
    }
}
