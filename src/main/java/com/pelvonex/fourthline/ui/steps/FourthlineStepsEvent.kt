/*
 * User events for the steps screen, where the start click is the only one.
 */
package com.pelvonex.fourthline.ui.steps

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface FourthlineStepsEvent : MviEvent {
    data object OnStartClick : FourthlineStepsEvent
}
