package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import androidx.annotation.StringRes
import com.pelvonex.instruments.domain.base.model.instrument.SwapType
import com.pelvonex.localizations.R

/**
 * The label of the swap row for the way the instrument's swap is quoted.
 */
@StringRes
fun SwapType.getSwapTypeRes(): Int = when (this) {
    SwapType.PIPS -> R.string.instrument_info_swap_pips
    SwapType.PERCENTAGE -> R.string.instrument_info_swap_percentage
    SwapType.PERCENTAGE_MARKET_PRICE -> R.string.instrument_info_swap_percentage_market_price
    SwapType.UNKNOWN -> R.string.instrument_info_daily_swap
}
