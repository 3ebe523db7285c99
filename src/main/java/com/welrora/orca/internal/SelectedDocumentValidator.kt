/*
 * Wraps another DocumentSelectionValidator. It discards the caller's personInfo and builds one
 * from the issuing country and document type currently selected, read fresh from the providers on
 * each call.
 */
package com.welrora.orca.internal

import com.welrora.core.DocumentType

class SelectedDocumentValidator(
    private val selectedDocumentTypeProvider: () -> DocumentType?,
    private val selectedIssuingCountryProvider: () -> CommandPayload?,
    private val validator: DocumentSelectionValidator
) : DocumentSelectionValidator {

    override suspend fun validate(
        documentData: DocumentData,
        personInfo: PersonInfo?
    ): List<DocumentErrorType> {
        val issuingCountryValue = selectedIssuingCountryProvider()?.countryCode
        val documentTypeValue = selectedDocumentTypeProvider()
        // If either selection is missing, the delegate receives null. For example, a set country
        // with a null type gives null, not a partial PersonInfo.
        val personInfoForValidation = if (issuingCountryValue == null || documentTypeValue == null) {
            null
        } else {
            PersonInfo(issuingCountryValue, documentTypeValue, null, false)
        }
        return validator.validate(documentData, personInfoForValidation)
    }
}
