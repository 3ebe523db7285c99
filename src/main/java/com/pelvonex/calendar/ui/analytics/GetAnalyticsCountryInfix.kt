/*
 * Maps a country or region code to the space-free name placed inside analytics filter value
 * strings, such as "NZ" to "NewZealand".
 */
package com.pelvonex.calendar.ui.analytics

import javax.inject.Inject

internal class GetAnalyticsCountryInfix @Inject constructor() {

    /**
     * Matching is exact and case-sensitive, so "nz" or any unlisted code falls to the else branch
     * and returns an empty string, which CalendarAnalytics.filterCountry treats as a signal to
     * send no FilterEdit event.
     */
    fun getCountryName(countryCode: String): String {
        return when (countryCode) {
            "AU" -> "Australia"
            "CA" -> "Canada"
            "JP" -> "Japan"
            "NL" -> "Netherlands"
            "NZ" -> "NewZealand"
            "CH" -> "Switzerland"
            "GB" -> "UK"
            "US" -> "US"
            "EU" -> "EU"
            "CN" -> "China"
            "IT" -> "Italy"
            "DE" -> "Germany"
            "FR" -> "France"
            "SE" -> "Sweden"
            "NO" -> "Norway"
            "DK" -> "Denmark"
            "PL" -> "Poland"
            "IN" -> "India"
            "BE" -> "Belgium"
            "ES" -> "Spain"
            "GR" -> "Greece"
            "CZ" -> "Czechia"
            "HU" -> "Hungary"
            "RU" -> "Russia"
            "TR" -> "Turkey"
            "SK" -> "Slovakia"
            "EE" -> "Estonia"
            "BG" -> "Bulgaria"
            "HR" -> "Croatia"
            "CL" -> "Chile"
            "RO" -> "Romania"
            else -> ""
        }
    }
}
