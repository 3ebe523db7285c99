/*
 * Lists the two history pages, each with a string resource for its title.
 */
package com.pelvonex.portfolio.ui.history.model

import androidx.annotation.StringRes
import com.pelvonex.localizations.R

enum class HistoryPage(@StringRes val pageTitleRes: Int) {
    CLOSED_POSITIONS(R.string.J00),
    CASH_OPERATIONS(R.string.I00),
}
