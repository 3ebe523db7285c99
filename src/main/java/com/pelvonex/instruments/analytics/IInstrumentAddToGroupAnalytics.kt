/*
 * Records adding to a watch list or to favorites, tagged with a location string.
 */
package com.pelvonex.instruments.analytics

interface IInstrumentAddToGroupAnalytics {
    fun trackAddToWatchList(location: String)
    fun trackAddToFavorites(location: String)
}
