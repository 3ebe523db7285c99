/*
 * Screen states of the following page: loading, error, or content holding the followed investors.
 */
package com.pelvonex.social.ui.leaderboard.following

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.social.common.investor.InvestorViewState
import kotlinx.collections.immutable.ImmutableList

sealed class SocialFollowingState : MviState {
    data object Loading : SocialFollowingState()

    data object Error : SocialFollowingState()

    @Immutable
    data class Content(
        val investors: ImmutableList<InvestorViewState>
    ) : SocialFollowingState()
}
