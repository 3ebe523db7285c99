package com.welrora.orca.internal

import com.welrora.core.DocumentType
import com.welrora.core.toDocumentType
import com.welrora.vision.document.ocr.OcrCountryAndTypeValidator

/**
 * Validates the issuing country and document type recognized in [DocumentData] with
 * [OcrCountryAndTypeValidator] and maps the returned errors to [DocumentErrorType].
 * Extracts the issuing country, the document type and the date of birth from [DocumentData];
 * when country or document type can't be determined, no errors are reported.
 */
internal class OcrDocumentValidator(
    private val ocrValidator: OcrCountryAndTypeValidator,
) : DocumentSelectionValidator {

    private fun extractCountryAndType(documentData: DocumentData): Triple<String, DocumentType?, String?>? {
        val issuingCountry = documentData.recognitionData?.issuingCountry ?: return null
        // The raw type is mapped using the issuing country, so without a country nothing is
        // mapped.
        val documentType = documentData.recognitionData?.documentType?.toDocumentType(issuingCountry) ?: return null
        // The date of birth may be null; it is passed on and does not stop validation.
        val dob = documentData.personDates?.birthDate
        return Triple(issuingCountry, documentType, dob)
    }

    override suspend fun validate(
        documentData: DocumentData,
        personInfo: PersonInfo?,
    ): List<DocumentErrorType> {
        // A missing country or type yields no errors rather than a failure.
        val countryAndType = extractCountryAndType(documentData) ?: return emptyList()
        val ocrErrors = ocrValidator.validate(countryAndType)
        return ocrErrors.map { ValidationErrorMapper.map(it) }
    }
}
