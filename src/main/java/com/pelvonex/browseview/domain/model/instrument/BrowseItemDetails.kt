/*
 * Common shape for browse items: a ticker plus optional instrument details.
 */
package com.pelvonex.browseview.domain.model.instrument

interface BrowseItemDetails {
    val ticker: String
    val details: BrowseInstrumentDetails?
}
