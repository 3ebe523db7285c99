/*
 * The two taps the verification-failed screen sends to its view model.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface FourthlineVerificationFailedEvent : MviEvent {
    data object OnCloseClick : FourthlineVerificationFailedEvent
    data object OnTryAgainButtonClick : FourthlineVerificationFailedEvent
}
