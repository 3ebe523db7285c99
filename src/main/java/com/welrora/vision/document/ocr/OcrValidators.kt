package com.welrora.vision.document.ocr

import com.welrora.core.CountryNetworkModel
import com.welrora.core.DocumentType
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The expiration date read from a document, with the country and type it was issued as.
 */
data class ExpirationDateData(
    val issuingCountry: String?,
    val documentType: DocumentType?,
    val expirationDate: Date,
)

/**
 * Refuses a birth date less than [minPersonAge] years before today, compared in UTC days.
 */
class OcrBirthDateValidator(private val minPersonAge: Int = 18) {
    fun validate(birthDate: Date): List<OcrValidationError> {
        val cutoff = Date().startOfUtcDay(-minPersonAge)
        return if (birthDate.startOfUtcDay().after(cutoff)) listOf(OcrValidationError.PERSON_TOO_YOUNG) else emptyList()
    }
}

/**
 * Refuses a document that expired before today, in UTC days. French ID cards are accepted
 * whatever their expiration date.
 */
class OcrDocumentExpirationDateValidator {
    fun validate(data: ExpirationDateData): List<OcrValidationError> {
        val isFrenchIdCard = data.documentType == DocumentType.FRENCH_ID_CARD ||
            (data.issuingCountry == "FRA" && data.documentType == DocumentType.ID_CARD)
        if (isFrenchIdCard) return emptyList()
        return if (data.expirationDate.startOfUtcDay().before(Date().startOfUtcDay())) {
            listOf(OcrValidationError.DOCUMENT_EXPIRED)
        } else {
            emptyList()
        }
    }
}

/**
 * Refuses a country missing from [supportedCountries], or a type that country's documents don't
 * include. An unknown type is not refused.
 */
class OcrCountryAndTypeValidator(private val supportedCountries: List<CountryNetworkModel>) {
    fun validate(data: Triple<String, DocumentType?, String?>): List<OcrValidationError> {
        val (countryCode, documentType) = data
        val country = supportedCountries.find { it.code.equals(countryCode, ignoreCase = true) }
            ?: return listOf(OcrValidationError.COUNTRY_NOT_SUPPORTED)
        return if (documentType != null && country.documents.none { it.documentType == documentType }) {
            listOf(OcrValidationError.DOCUMENT_TYPE_NOT_SUPPORTED)
        } else {
            emptyList()
        }
    }
}

private fun Date.startOfUtcDay(plusYears: Int = 0): Date {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.time = this
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    calendar.add(Calendar.YEAR, plusYears)
    return calendar.time
}
