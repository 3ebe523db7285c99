package com.pelvonex.xmobile2.ui.sentiment.filter

import com.pelvonex.instruments.domain.base.model.AssetClass

/**
 * One check box of the sentiment asset-class filter: the class, its translated label, whether it
 * is in the working selection and whether it may be toggled.
 */
data class AssetClassRow(
    val assetClass: AssetClass,
    val label: String,
    val isChecked: Boolean,
    val isEnabled: Boolean,
)
