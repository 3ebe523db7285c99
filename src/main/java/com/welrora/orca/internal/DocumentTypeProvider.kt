/*
 * Lists the document parts to capture as a single DocumentTypeList.
 */
package com.welrora.orca.internal

internal class DocumentTypeProvider(private val dataBundle: DocumentFlowDataBundle) : Listable {
    private val hasNfc: Boolean
        get() = dataBundle.nfcScannerResult != null

    override fun items(): List<DocumentTypeList> =
        listOf(
            DocumentTypeList(
                documents = buildList {
                    add(IdvPart.Document)
                    add(IdvPart.DocumentVideo)
                    // Added only when the bundle holds an NFC scanner result; with a null result
                    // the list is [Document, DocumentVideo].
                    if (hasNfc) add(IdvPart.NfcPicture)
                }
            )
        )
}
