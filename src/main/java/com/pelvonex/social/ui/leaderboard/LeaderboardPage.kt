/*
 * Lists the leaderboard tabs in declaration order, each with the string resource for its tab
 * title.
 */
package com.pelvonex.social.ui.leaderboard

import androidx.annotation.StringRes
import com.pelvonex.localizations.R

enum class LeaderboardPage(@StringRes val tabTitle: Int) {
    LEADERS(R.string.s_filter_leaders),
    FOLLOWING(R.string.s_filter_following),
    ACTIVITY(R.string.s_filter_activity)
}
