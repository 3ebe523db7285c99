/*
 * One-off effects the activity screen emits: two toast signals and a move to leaders.
 */
package com.pelvonex.social.ui.leaderboard.activity

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed interface SocialActivityEffect : MviEffect {
    data object ShowInstrumentNotInOfferToast : SocialActivityEffect

    data object ShowBondsFallbackToast : SocialActivityEffect

    data object GoToLeaders : SocialActivityEffect
}
