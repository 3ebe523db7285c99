package com.pelvonex.social.domain.model.overview

import java.math.BigDecimal

/**
 * The share (percent) of one asset class in an investor's portfolio; assetClass is the service's
 * business asset class code, such as "STC".
 */
data class AssetAllocation(
    val assetClass: String,
    val percent: BigDecimal
)
