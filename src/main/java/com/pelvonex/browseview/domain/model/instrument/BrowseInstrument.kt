/*
 * Browse-list instrument identified by its ticker, with an optional teaser, optional details and
 * analytics key-value parameters.
 */
package com.pelvonex.browseview.domain.model.instrument

data class BrowseInstrument(
    override val ticker: String,
    val teaser: String? = null,
    override val details: BrowseInstrumentDetails? = null,
    val analyticsParameters: Map<String, Any>
) : BrowseItemDetails
