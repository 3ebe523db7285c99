/*
 * Holds one open position's values as a Parcelable data class that is a subtype of the sealed
 * open-positions header, so it can be written into a Bundle.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions.headers

import android.os.Parcelable
import com.pelvonex.calculator.domain.model.Side
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Only instrumentId is fixed. Profit, stop loss, take profit and profit percentage may be null.
 */
@Parcelize
data class OpenPositionHeader(
    var isChecked: Boolean,
    var showDivider: Boolean,
    var openPositionId: String,
    val instrumentId: String,
    var volume: BigDecimal,
    var profit: BigDecimal?,
    var openPrice: BigDecimal,
    var stopLoss: BigDecimal?,
    var takeProfit: BigDecimal?,
    var profitPercentage: BigDecimal?,
    var side: Side
) : OpenPositionsBaseHeader(), Parcelable
