/*
 * Events sent to the history screen's MVI logic: a full reload, loading the next page, or a tap
 * that carries that row's state.
 */
package com.pelvonex.social.ui.profile.history

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.social.common.activity.HistoryActivityViewState

sealed interface SocialHistoryEvent : MviEvent {
    data object ReloadData : SocialHistoryEvent

    data object LoadNextPage : SocialHistoryEvent

    data class OnElementClick(val element: HistoryActivityViewState) : SocialHistoryEvent
}
