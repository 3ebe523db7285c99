/*
 * Screen states: failure, loading, or one of two content modes chosen by whitelist status.
 */
package com.pelvonex.social.ui.trading

import com.pelvonex.architecture.rx.mvi.MviState

sealed interface SocialEntryState : MviState {
    data object Error : SocialEntryState
    data object Loading : SocialEntryState
    data object LeaderboardMode : SocialEntryState
    data object TopInvestorsMode : SocialEntryState
}
