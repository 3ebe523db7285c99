/*
 * Collects validation errors for recognized document data. It runs the country-and-type,
 * birth-date and expiration-date checks, each only when its inputs are present. The OCR errors are
 * mapped to DocumentErrorType, and the wrapped selection validator's errors are appended after
 * them. Dates are parsed as yyyy-MM-dd in UTC.
 */
package com.welrora.orca.internal

import com.welrora.core.DocumentType
import com.welrora.core.toDocumentType
import com.welrora.vision.document.ocr.ExpirationDateData
import com.welrora.vision.document.ocr.OcrBirthDateValidator
import com.welrora.vision.document.ocr.OcrCountryAndTypeValidator
import com.welrora.vision.document.ocr.OcrDocumentExpirationDateValidator
import com.welrora.vision.document.ocr.OcrValidationError
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class DocumentDataValidator(
    private val birthDateValidator: OcrBirthDateValidator,
    private val countryAndTypeValidator: OcrCountryAndTypeValidator,
    private val documentExpirationDateValidator: OcrDocumentExpirationDateValidator,
    private val documentSelectionValidator: DocumentSelectionValidator
) : DocumentSelectionValidator {

    override suspend fun validate(
        documentData: DocumentData,
        person: PersonInfo?
    ): List<DocumentErrorType> {
        val errors = mutableListOf<OcrValidationError>()

        // Skipped entirely when recognition data has no issuing country, because
        // buildCountryAndType then returns null.
        buildCountryAndType(documentData)?.let { data ->
            errors += countryAndTypeValidator.validate(data)
        }

        documentData.personDates?.let { date ->
            date.parseBirthDate()?.let { date ->
                errors += birthDateValidator.validate(date)
            }
        }

        documentData.personDates?.let { date ->
            date.parseExpirateDate()?.let { date ->
                val data = ExpirationDateData(
                    person?.issuingCountry,
                    person?.documentType,
                    date
                )
                errors += documentExpirationDateValidator.validate(data)
            }
        }

        // Mapped OCR errors come first in the result, followed by the selection validator's
        // errors, with no de-duplication between them.
        return buildList {
            addAll(errors.map(ValidationErrorMapper::map))
            addAll(documentSelectionValidator.validate(documentData, person))
        }
    }

    private fun buildCountryAndType(documentData: DocumentData): Triple<String, DocumentType?, String?>? {
        val issuingCountry = documentData.recognitionData?.issuingCountry
        val documentType = documentData.recognitionData?.documentType
        return issuingCountry?.let { country ->
            val type = documentType?.toDocumentType(country)
            Triple(country, type, documentData.personDates?.issueDate)
        }
    }

    private fun PersonDates.parseBirthDate() = birthDate?.let { formatDate().parse(it) }
    private fun PersonDates.parseExpirateDate() = expirationDate?.let { formatDate().parse(it) }

    /**
     * A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe, is
     * shared between concurrent validate calls.
     */
    private fun formatDate(): DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
        // With UTC, 1990-05-01 parses to midnight UTC whatever the device time zone is.
        timeZone = TimeZone.getTimeZone("UTC")
    }
}
