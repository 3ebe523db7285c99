/*
 * Three states for the leaders list; Content carries no payload of its own.
 */
package com.pelvonex.social.ui.leaderboard.leaders

sealed interface LeadersListState {
    data object Loading : LeadersListState

    data object Error : LeadersListState

    data object Content : LeadersListState
}
