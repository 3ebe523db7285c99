/*
 * Lists the two trades pages, each tied to the string resource used for its title.
 */
package com.pelvonex.portfolio.myTrades.ui.model

import androidx.annotation.StringRes

import com.pelvonex.localizations.R

enum class MyTradesPage(@StringRes val pageTitleRes: Int) {
    OPEN_POSITIONS      (R.string.p20),
    PENDING_ORDERS      (R.string.B20)
}
