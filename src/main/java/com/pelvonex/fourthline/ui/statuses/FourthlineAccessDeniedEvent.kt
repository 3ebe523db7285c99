/*
 * Access-denied screen events; the log-out button click is the only one.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEvent

interface FourthlineAccessDeniedEvent : MviEvent {
    data object OnLogOutButtonClick : FourthlineAccessDeniedEvent
}
