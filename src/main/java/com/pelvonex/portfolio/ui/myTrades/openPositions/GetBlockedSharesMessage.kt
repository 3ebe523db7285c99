/*
 * Injectable class that holds an IStringFormatter and declares no members.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter

class GetBlockedSharesMessage @Inject constructor(private val stringFormatter: IStringFormatter)
