/*
 * Models what the overview screen shows: a loading placeholder, one of five error kinds, or
 * content wrapping an already mapped OverviewViewState.
 */
package com.pelvonex.social.ui.profile.overview

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.social.ui.model.overview.OverviewViewState

sealed interface SocialOverviewState : MviState {

    data object Loading : SocialOverviewState

    /**
     * The view model picks ProfilePrivate, NotEnoughData, Incalculable or NoStats from the
     * matching exception class, and General for any other failure.
     */
    sealed interface Error : SocialOverviewState {

        data object General : Error

        data object ProfilePrivate : Error

        data object NotEnoughData : Error

        data object NoStats : Error

        data object Incalculable : Error
    }

    @Immutable
    data class Content(
        val viewState: OverviewViewState
    ) : SocialOverviewState
}
