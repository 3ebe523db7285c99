package com.pelvonex.xmobile2.domain.models.marketidentifier

/**
 * The market an instrument is listed on: its code and a readable description.
 */
data class MarketIdentifier(
    val code: String,
    val description: String
)
