package com.pelvonex.instrumentinfo.domain.model

/**
 * Header of the instrument info screen: name, localized asset class and description.
 */
data class HeaderData(
    val displayName: String,
    val displayAssetClass: String,
    val description: String,
)
