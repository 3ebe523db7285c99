package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel
import com.welrora.core.DocumentType

/**
 * The document type screen's data: the issuing country chosen before, the documents on offer and
 * where the chosen one is saved.
 */
internal interface DocumentRepository {
    val issuingCountry: CommandPayload
    val documents: List<CountryNetworkModel.Document>

    fun save(document: CountryNetworkModel.Document)

    /** The document saved last, or null while none is. */
    fun currentDocument(): CountryNetworkModel.Document?
}

/**
 * Builds the document type screen's state changes.
 */
internal interface DocumentStateProvider {
    fun filterDocuments(documents: List<CountryNetworkModel.Document>, countryCode: String): List<CountryNetworkModel.Document>

    fun documentsUpdate(documents: List<CountryNetworkModel.Document>): (TermsScreenState) -> TermsScreenState

    fun selectDocumentUpdate(documentType: DocumentType): (TermsScreenState) -> TermsScreenState
}
