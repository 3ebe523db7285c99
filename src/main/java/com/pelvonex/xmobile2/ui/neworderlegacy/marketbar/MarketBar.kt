/*
 * Pairs a visibility flag with the string resource the market bar shows.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.marketbar

import androidx.annotation.StringRes

internal data class MarketBar(
    val isVisible: Boolean,
    @StringRes val text: Int,
)
