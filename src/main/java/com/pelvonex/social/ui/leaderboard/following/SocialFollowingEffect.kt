/*
 * A one-shot effect that tells the following page to switch to the leaders page.
 */
package com.pelvonex.social.ui.leaderboard.following

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed interface SocialFollowingEffect : MviEffect {
    data object GoToLeaders : SocialFollowingEffect
}
