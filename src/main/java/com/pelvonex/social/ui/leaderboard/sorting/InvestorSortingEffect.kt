/*
 * Side effects for investor sorting; the only case, Dismiss, carries no data.
 */
package com.pelvonex.social.ui.leaderboard.sorting

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed interface InvestorSortingEffect : MviEffect {
    data object Dismiss : InvestorSortingEffect
}
