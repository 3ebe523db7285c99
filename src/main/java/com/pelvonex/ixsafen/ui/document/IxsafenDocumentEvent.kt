package com.pelvonex.ixsafen.ui.document

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.ixsafen.domain.model.IxsafenSupportedDocument

/**
 * What the document screen and the capture flow's result report to the view model.
 */
internal sealed interface IxsafenDocumentEvent : MviEvent {
    data class OnDocumentClick(val document: IxsafenSupportedDocument) : IxsafenDocumentEvent
    data object OnErrorButtonClick : IxsafenDocumentEvent
    data object OnHelpClick : IxsafenDocumentEvent
    data object OnIxsafenClassicUserExited : IxsafenDocumentEvent
    data object OnIxsafenClassicCompleted : IxsafenDocumentEvent
    data class OnIxsafenClassicError(val error: Exception) : IxsafenDocumentEvent
}
