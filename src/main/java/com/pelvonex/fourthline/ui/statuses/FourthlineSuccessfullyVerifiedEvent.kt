/*
 * Events from the verified-success screen; the only one declared here is the explore button tap.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface FourthlineSuccessfullyVerifiedEvent : MviEvent {
    data object OnExploreButtonClick : FourthlineSuccessfullyVerifiedEvent
}
