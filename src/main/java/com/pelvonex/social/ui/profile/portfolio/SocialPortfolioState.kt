/*
 * Portfolio screen states: loading, content holding the mapped rows, or one of three error kinds.
 * Content is marked @Immutable, and its rows are an ImmutableList, so Compose can treat the state
 * as stable.
 */
package com.pelvonex.social.ui.profile.portfolio

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.social.common.portfolio.PortfolioElementViewState
import kotlinx.collections.immutable.ImmutableList

sealed interface SocialPortfolioState : MviState {
    @Immutable
    data class Content(
        val portfolio: ImmutableList<PortfolioElementViewState>
    ) : SocialPortfolioState

    sealed interface Error : SocialPortfolioState {
        data object NoStats : Error
        data object ProfilePrivate : Error
        data object General : Error
    }

    data object Loading : SocialPortfolioState
}
