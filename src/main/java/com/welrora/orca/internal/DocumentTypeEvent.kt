package com.welrora.orca.internal

import com.welrora.core.DocumentType

/**
 * What the user did on the document type screen.
 */
internal sealed interface DocumentTypeEvent : UiEvent {
    data object Shown : DocumentTypeEvent
    data class TypeSelected(val documentType: DocumentType) : DocumentTypeEvent
    data object ActionCardClicked : DocumentTypeEvent
    data object PrimaryButtonClicked : DocumentTypeEvent
    data object SecondaryButtonClicked : DocumentTypeEvent
}
