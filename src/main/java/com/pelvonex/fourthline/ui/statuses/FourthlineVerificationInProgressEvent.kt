/*
 * Events for the verification-in-progress screen; the only one declared is the explore-button
 * click.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEvent

public sealed interface FourthlineVerificationInProgressEvent : MviEvent {
    public data object OnExploreButtonClick : FourthlineVerificationInProgressEvent
}
