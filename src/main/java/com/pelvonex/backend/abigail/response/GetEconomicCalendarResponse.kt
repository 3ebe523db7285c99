/*
 * Describes a paged economic calendar reply decoded with kotlinx.serialization: one Page wraps the
 * list of indicators together with its paging counters.
 */
package com.pelvonex.backend.abigail.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetEconomicCalendarResponse(
    val page: Page,
) {
    /**
     * The JSON "content" array is read into indicators; the other fields give the page position
     * and the totals.
     */
    @Serializable
    data class Page(
        @SerialName("content")
        val indicators: List<Indicator>,
        val first: Boolean,
        val last: Boolean,
        val number: Int,
        val numberOfElements: Int,
        val size: Int,
        val totalElements: Int,
        val totalPages: Int,
    ) {
        /**
         * The currentString, forecastString and previousString keys map to current, forecast and
         * previous. Only id, timestamp and impact reject null.
         */
        @Serializable
        data class Indicator(
            val id: Int,
            val date: String?,
            val time: String?,
            val timestamp: Long,
            val country: String?,
            val title: String?,
            val period: String?,
            @SerialName("currentString")
            val current: String?,
            @SerialName("forecastString")
            val forecast: String?,
            @SerialName("previousString")
            val previous: String?,
            val impact: Int,
        )
    }
}
