package com.welrora.orca.internal

import android.net.Uri

/**
 * The proof-of-address document type screen: the document kinds to choose from, a notice, the
 * buttons, and the popup, option menu or error dialog shown over it.
 */
internal data class PoaDocumentTypeState(
    val title: TextResource,
    val message: TextResource,
    val options: List<DocumentTypeOption>,
    val caption: TextResource,
    val notice: Notice,
    val primaryButtonText: TextResource,
    val isPrimaryButtonEnabled: Boolean,
    val secondaryButtonText: TextResource,
    val popup: ResultProvider? = null,
    val menu: Menu? = null,
    val dialog: Dialog? = null,
) : ScreenState2 {
    data class DocumentTypeOption(val id: String, val icon: Int, val title: TextResource, val subtitle: TextResource?)

    data class Notice(val title: TextResource, val description: TextResource)

    /** The option menu's rows: a text and an icon each. */
    data class Menu(val items: List<Pair<TextResource, Int>>)

    /** An error dialog; [id] tells the handler which dialog was answered. */
    interface Dialog : Sized {
        val id: String
    }
}

/**
 * What the user did on the proof-of-address document type screen.
 */
internal sealed interface PoaDocumentTypeAction : UiEvent {
    data object ScreenLoadedAction : PoaDocumentTypeAction
    data class OptionClickAction(val id: String) : PoaDocumentTypeAction
    data class OptionSelectedAction(val index: Int) : PoaDocumentTypeAction
    data object DialogDismissAction : PoaDocumentTypeAction
    data object NoticeClickAction : PoaDocumentTypeAction
    data object ContinueAction : PoaDocumentTypeAction
    data object TextChangedAction : PoaDocumentTypeAction
    data object AltClickAction : PoaDocumentTypeAction
    data class PrimaryButtonAction(val id: String) : PoaDocumentTypeAction
    data class SecondaryButtonAction(val id: String) : PoaDocumentTypeAction

    /** A null uri means the picker was closed without a choice. */
    data class DocumentPickedAction(val uri: Uri?) : PoaDocumentTypeAction
    data class MediaPickedAction(val uri: Uri?) : PoaDocumentTypeAction
}

/**
 * Which picker the proof-of-address screen is told to open.
 */
internal sealed interface PickerEvent {
    data object PdfPickerEvent : PickerEvent
    data object ImagePickerEvent : PickerEvent
    data object OtherPickerEvent : PickerEvent
}
