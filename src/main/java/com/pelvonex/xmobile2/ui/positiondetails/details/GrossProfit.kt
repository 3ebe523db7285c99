/*
 * Detail row for gross profit, rounded by roundToCentsHalfUp and followed by its currency.
 */
package com.pelvonex.xmobile2.ui.positiondetails.details

import com.pelvonex.localizations.R as StringsR

object GrossProfit : DetailsFactory(StringsR.string.details_gross_profit)
