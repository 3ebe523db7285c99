package com.pelvonex.xmobile2.ui.instrumentinfo2

import com.pelvonex.instruments.domain.base.model.AssetClass

/**
 * An instrument's asset class with its category, which decides the pages of the instrument info
 * pager (a cash ETF is an STC with the category "ETF").
 */
data class AssetClassWithCategory(
    val assetClass: AssetClass,
    val category: String?,
)
