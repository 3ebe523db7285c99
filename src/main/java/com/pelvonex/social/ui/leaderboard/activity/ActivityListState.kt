/*
 * Three singleton cases mark the activity list as loading, showing content or failed.
 */
package com.pelvonex.social.ui.leaderboard.activity

sealed interface ActivityListState {
    data object Loading : ActivityListState
    data object Content : ActivityListState
    data object Error : ActivityListState
}
