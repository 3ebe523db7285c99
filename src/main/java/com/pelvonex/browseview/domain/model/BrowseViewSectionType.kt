/*
 * Kinds of section that a domain browse view can contain.
 */
package com.pelvonex.browseview.domain.model

enum class BrowseViewSectionType {
    INSTRUMENTS,
    DAILY_MOVERS,
    NEWS,
    THEME,
    MARKET_SENTIMENTS
}
