/*
 * Events from the document option screen: choosing a document type carries that type, while
 * continue, close and retry carry nothing.
 */
package com.welrora.orca.internal

import com.welrora.core.DocumentType

/**
 * Document Option [UiEvent]s.
 */
internal sealed interface DocumentOptionEvent : UiEvent {
    data class OnOptionClicked(val documentType: DocumentType) : DocumentOptionEvent
    object OnContinueClicked : DocumentOptionEvent
    object OnCloseClicked : DocumentOptionEvent
    object OnRetryClicked : DocumentOptionEvent
}
