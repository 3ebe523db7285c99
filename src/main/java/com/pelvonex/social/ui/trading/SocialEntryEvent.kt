/*
 * Event that asks the social entry screen to reload its data.
 */
package com.pelvonex.social.ui.trading

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed interface SocialEntryEvent : MviEvent {
    data object ReloadData : SocialEntryEvent
}
