/*
 * Lists in-app topics, each keyed by a string equal to its name, and maps raw strings back to
 * topics.
 */
package com.pelvonex.inapp.domain.model

internal enum class InAppTopic(val type: String) {
    DEPO("DEPO"),
    TRADING_FORCED("TRADING_FORCED"),
    TRADING("TRADING"),
    NEWS("NEWS"),
    CRM_CLAIM("CRM_CLAIM"),
    PRICE_ALERTS("PRICE_ALERTS"),
    ABIGAIL_CALENDAR("ABIGAIL_CALENDAR"),
    SOCIAL("SOCIAL"),
    REFER("REFER"),
    INVESTMENT_PLANS("INVESTMENT_PLANS"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun fromType(type: String): InAppTopic {
            // Match is exact and case-sensitive, so "news" falls back to UNKNOWN.
            return entries.find { it.type == type } ?: UNKNOWN
        }
    }
}
