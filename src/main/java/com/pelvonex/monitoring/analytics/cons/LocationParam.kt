/*
 * Parameters tied to a location; NewsID carries a news identifier string.
 */
package com.pelvonex.monitoring.analytics.cons

sealed class LocationParam(private val key: String) {
    data class NewsID(
        val value: String
    ) : LocationParam(key = "NewsID")
}
