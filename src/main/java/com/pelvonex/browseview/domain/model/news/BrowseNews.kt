package com.pelvonex.browseview.domain.model.news

import com.pelvonex.browseview.domain.model.instrument.BrowseInstrumentDetails
import com.pelvonex.browseview.domain.model.instrument.BrowseItemDetails

/**
 * One news teaser of a news section, about the instrument its ticker names; details are filled
 * in once the instrument is looked up.
 */
data class BrowseNews(
    val title: String,
    val imageUrl: String,
    override val ticker: String,
    val cmsKey: String,
    val analyticsParameters: Map<String, Any>,
    override val details: BrowseInstrumentDetails? = null
) : BrowseItemDetails
