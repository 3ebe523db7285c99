/*
 * Defines the savings overview tabs in order, each with a string resource title.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview

import androidx.annotation.StringRes
import com.pelvonex.localizations.R

enum class SavingsOverviewPage(@param:StringRes val tabTitle: Int) {
    OVERVIEW(R.string.FB), PERFORMANCE(R.string.cn), DETAILS(R.string.fB),
}
