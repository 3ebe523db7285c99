/*
 * Closed set of something-wrong screen actions: refresh and close, each a singleton with no data.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface FourthlineSomethingWrongEvent : MviEvent {
    data object OnRefreshButtonClick : FourthlineSomethingWrongEvent
    data object OnCloseClick : FourthlineSomethingWrongEvent
}
