/*
 * Defines the pages of the trades pager in tab order, each with the string resource for its tab
 * title.
 */
package com.pelvonex.portfolio.ui.myTrades.withHistory

import androidx.annotation.StringRes
import com.pelvonex.localizations.R

enum class MyTradesWithHistoryPage(
    @param:StringRes val pageTitleRes: Int,
) {
    OPEN(pageTitleRes = R.string.Ep),
    PENDING(pageTitleRes = R.string.Fp),
    CLOSED(pageTitleRes = R.string.Dp),
    CASH_OPERATIONS(pageTitleRes = R.string.Cp),
}
