/*
 * Closed set of documents-verified screen actions; a when over it must cover both.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface FourthlineDocumentsVerifiedEvent : MviEvent {
    data object OnNextButtonClick : FourthlineDocumentsVerifiedEvent
    data object OnCloseClick : FourthlineDocumentsVerifiedEvent
}
