/*
 * Carries one instrument's display fields, with an offer flag, asset class and badge string
 * resource id.
 */
package com.pelvonex.social.common.instrument

import com.pelvonex.social.ui.model.assetclass.AssetClass

data class InstrumentViewState(
    val displayName: String,
    val ticker: String,
    val logoUrl: String,
    val id: String,
    val isInOffer: Boolean,
    val assetClass: AssetClass,
    val badgeTextResId: Int
)
