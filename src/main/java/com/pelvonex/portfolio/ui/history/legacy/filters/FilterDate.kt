/*
 * Lists the date-filter choices, each tied to a string resource for its label. Entry order
 * matters, because FilterDateKt uses entry positions as indices.
 */
package com.pelvonex.portfolio.ui.history.legacy.filters

import androidx.annotation.StringRes
import com.pelvonex.localizations.R

internal enum class FilterDate(@StringRes val nameRes: Int) {
    TODAY(R.string.ph),
    THIS_WEEK(R.string.nh),
    THIS_MONTH(R.string.mh),
    LAST_MONTH(R.string.jh),
    LAST_THREE_MONTHS(R.string.lh),
    THIS_YEAR(R.string.oh),
    ALL(R.string.hh),
    CUSTOM_DATE(R.string.ih)
}
