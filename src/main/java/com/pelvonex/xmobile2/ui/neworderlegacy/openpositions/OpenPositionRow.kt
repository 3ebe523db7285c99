/*
 * Holds one open position's display data for a list row: preformatted text, colors, side and asset
 * class, plus click and checkbox callbacks. sideBg and sideColor are color resource IDs, while
 * profitColor has no such annotation.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.openpositions

import androidx.annotation.ColorRes
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.AssetClass

data class OpenPositionRow(
    val openPositionId: String,
    val position: Long,
    val category: String?,
    val isChecked: Boolean,
    val volume: String,
    val openPrice: String,
    val profit: String?,
    val profitColor: Int,
    val side: Side,
    val assetClass: AssetClass,
    val sideText: String,
    @ColorRes val sideBg: Int,
    @ColorRes val sideColor: Int,
    val onOpenPositionClick: () -> Unit,
    val onCheckboxClick: (Boolean) -> Unit
)
