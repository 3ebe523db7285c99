/*
 * Merges the error lists of two validators into one list, ordered with the most important errors
 * first. The country-and-type validator runs first, and its DocumentUnreadable entries are
 * removed. The selection validator's results are then added unchanged. An internal error is added
 * when the recognised document side differs from the side the person selected. Sorting uses
 * ValidationOrderComparator, which reads priorities back through priorityOf.
 */
package com.welrora.orca.internal

import com.welrora.core.DocumentFileSide

class CompositeDocumentValidator(
    private val countryAndTypeValidator: DocumentSelectionValidator,
    private val documentSelectionValidator: DocumentSelectionValidator,
) : DocumentSelectionValidator {

    override suspend fun validate(
        documentData: DocumentData,
        personInfo: PersonInfo?
    ): List<DocumentErrorType> {
        val result = mutableListOf<DocumentErrorType>()

        val countryTypeResult = countryAndTypeValidator.validate(documentData, personInfo)
        // Only this validator's DocumentUnreadable entries are removed, so the selection validator
        // can still report that error.
        result += countryTypeResult.filterNot { type -> type is DocumentErrorType.DocumentUnreadable }

        result += documentSelectionValidator.validate(documentData, personInfo)
        // The side string is upper-cased before the enum lookup. A missing side, or a name with no
        // matching constant (valueOf throws), gives null, and null adds no error.
        val scannedDocumentSide = runCatching {
            documentData.recognitionData?.documentSide?.let { DocumentFileSide.valueOf(it.uppercase()) }
        }.getOrNull()
        // If personInfo is null, any recognised side counts as a mismatch and adds
        // DocumentInternalError.
        if (scannedDocumentSide != null && scannedDocumentSide != personInfo?.selectedSide) {
            result.add(DocumentErrorType.DocumentInternalError)
        }

        // most important errors come first
        return result.sortedWith(ValidationOrderComparator(this))
    }

    /**
     * Because this when has no else branch, every DocumentErrorType needs a case here. sortedWith
     * is stable, so errors with equal priority keep the order in which they were added.
     */
    private fun calculatePriority(errorType: DocumentErrorType): Int {
        return when (errorType) {
            DocumentErrorType.PersonTooYoung -> 10
            DocumentErrorType.DocumentRejected -> 10

            DocumentErrorType.DocumentTooLarge -> 5
            DocumentErrorType.DocumentUnsupported -> 5

            DocumentErrorType.DocumentBlurred -> 2

            DocumentErrorType.DocumentWrongType -> 0
            DocumentErrorType.DocumentUnreadable -> 0
            DocumentErrorType.DocumentExpired -> 0
            DocumentErrorType.DocumentInternalError -> 0
        }
    }

    companion object {

        /**
         * Lets the comparator reach the private calculatePriority without making it public.
         */
        fun priorityOf(
            validator: CompositeDocumentValidator,
            errorType: DocumentErrorType,
        ) = validator.calculatePriority(errorType)
    }
}
