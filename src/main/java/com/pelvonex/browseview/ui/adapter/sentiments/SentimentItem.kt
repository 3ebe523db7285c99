/*
 * Immutable row model for a sentiment entry in the browse list. It carries precomputed display
 * values: buyer and seller progress, percentage strings with their colors, the price change text
 * and color, plus the identifiers and analytics map from InstrumentItem.
 */
package com.pelvonex.browseview.ui.adapter.sentiments

import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentItem

/**
 * Data class equality covers every field, including the contents of the mutable
 * analyticsParameters map, so changing that map changes how two items compare.
 */
data class SentimentItem(
    val buyersProgress: Int,
    val sellersProgress: Int,
    val isBuyersSide: Boolean,
    val buyersPercentage: String,
    val sellersPercentage: String,
    val buyersPercentageColor: Int,
    val sellersPercentageColor: Int,
    val priceChange: String,
    val priceChangeColor: Int,
    override val friendlyName: String,
    override val ticker: String,
    override val analyticsParameters: MutableMap<String, Any>,
    override val logoUrl: String = "",
    val description: String = "",
    override val legacyIds: List<String> = emptyList(),
    val isDescriptionVisible: Boolean = false,
    override val ids: List<String> = emptyList()
) : InstrumentItem()
