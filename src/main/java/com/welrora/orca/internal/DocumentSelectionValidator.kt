package com.welrora.orca.internal

/**
 * Checks the data recognized on a document against what is expected of it; an empty list means
 * the document passes.
 */
interface DocumentSelectionValidator {
    suspend fun validate(documentData: DocumentData, personInfo: PersonInfo?): List<DocumentErrorType>
}
