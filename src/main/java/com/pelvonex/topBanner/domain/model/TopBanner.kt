package com.pelvonex.topBanner.domain.model

/**
 * Sealed, so a `when` over banners must cover every subtype; each subtype fixes its color
 * attribute.
 */
internal sealed class TopBanner(
    open val text: String,
    val color: Int,
)
