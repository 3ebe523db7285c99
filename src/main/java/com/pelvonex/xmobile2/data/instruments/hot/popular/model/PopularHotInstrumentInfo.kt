package com.pelvonex.xmobile2.data.instruments.hot.popular.model

/**
 * Represents simple model for hot/popular instrument containing minimal information
 */
data class PopularHotInstrumentInfo(
        val name: String,
        val assetClassId: Int
)
