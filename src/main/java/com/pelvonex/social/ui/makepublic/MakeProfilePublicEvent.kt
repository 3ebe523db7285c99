/*
 * Closed set of MVI user events for making a profile public: the make-public, close and
 * remind-me-later clicks.
 */
package com.pelvonex.social.ui.makepublic

import com.pelvonex.architecture.rx.mvi.MviEvent

internal sealed interface MakeProfilePublicEvent : MviEvent {
    data object OnMakeProfilePublicClick : MakeProfilePublicEvent
    data object OnCloseClicked : MakeProfilePublicEvent
    data object OnRemindMeLaterClicked : MakeProfilePublicEvent
}
