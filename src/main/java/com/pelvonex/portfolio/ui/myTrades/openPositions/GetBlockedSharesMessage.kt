package com.pelvonex.portfolio.ui.myTrades.openPositions

import com.pelvonex.localizations.IStringFormatter

/**
 * Takes its single dependency, an IStringFormatter, through the constructor.
 */
class GetBlockedSharesMessage(private val stringFormatter: IStringFormatter)
