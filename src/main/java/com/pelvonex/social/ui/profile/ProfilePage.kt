/*
 * Each profile tab carries the string resource id of its title.
 */
package com.pelvonex.social.ui.profile

import androidx.annotation.StringRes
import com.pelvonex.localizations.R

enum class ProfilePage(@StringRes val tabTitle: Int) {
    OVERVIEW(R.string.eS),
    PORTFOLIO(R.string.wS),
    HISTORY(R.string.ZR)
}
