/*
 * Holds a fixed list of two-letter region codes, with EU alongside the country codes, built on
 * first access through lazy and shared after that.
 */
package com.pelvonex.store.datastore.data.calendarfilters

object CalendarConfiguration {
    /**
     * The codes are kept in alphabetical order.
     */
    val COUNTRIES by lazy {
        listOf(
            "AU",
            "BE",
            "BG",
            "CA",
            "CH",
            "CL",
            "CN",
            "CZ",
            "DE",
            "DK",
            "EE",
            "ES",
            "EU",
            "FR",
            "GB",
            "GR",
            "HR",
            "HU",
            "IN",
            "IT",
            "JP",
            "NL",
            "NO",
            "NZ",
            "PL",
            "RO",
            "RU",
            "SE",
            "SK",
            "TR",
            "US"
        )
    }
}
