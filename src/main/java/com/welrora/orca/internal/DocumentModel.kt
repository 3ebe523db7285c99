package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * The proof-of-address document type screen's data: the kind of file picked and its copy. Its
 * first state offers the two kinds, with continue disabled until a file is picked.
 */
internal class DocumentModel : InitialStateProvider<PoaDocumentTypeState> {

    var selectedKind: DocumentKind? = null

    var pickedFile: java.net.URI? = null

    override val initialState: PoaDocumentTypeState
        get() = PoaDocumentTypeState(
            title = TextResource.StringRef(R.string.ob),
            message = TextResource.StringRef(R.string.qb),
            options = DocumentKind.values().map {
                PoaDocumentTypeState.DocumentTypeOption(it.name, R.drawable.orca_ic_document, TextResource.Plain(it.name), null)
            },
            caption = TextResource.StringRef(R.string.pb),
            notice = PoaDocumentTypeState.Notice(
                TextResource.StringRef(R.string.document_too_large_message),
                TextResource.Empty,
            ),
            // The button had no word (R.string.m7 names no resource): it confirms the picked document.
            primaryButtonText = TextResource.Plain("Confirm"),
            isPrimaryButtonEnabled = false,
            secondaryButtonText = TextResource.StringRef(R.string.q7),
        )

    /** The error dialog for a picked file that can't be used: [id] is the file check's outcome. */
    data class FileDialog(
        override val id: String,
        override val description: TextResource?,
        override val primaryButtonIntent: UxIntent,
    ) : PoaDocumentTypeState.Dialog {
        override val secondaryButtonIntent: UxIntent? = null

        override fun count(): Int = R.drawable.orca_ic_document
    }
}
