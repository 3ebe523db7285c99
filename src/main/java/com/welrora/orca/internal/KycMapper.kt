/*
 * Copies OCR values of an analysed document into the person and document parts of KycInfo. This
 * happens only when a document type can be resolved from the issuing country and type name.
 * OCR-derived fields are cleared first, so a value missing from the new OCR leaves null rather
 * than an earlier value.
 */
package com.welrora.orca.internal

import com.welrora.core.Gender
import com.welrora.core.resolveDocumentType
import com.welrora.kyc.KycInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses in UTC, so "1990-05-17" becomes midnight UTC on that day. A malformed string throws
 * ParseException, which the try in populateKycInfo does not cover.
 */
private fun parseDate(dateString: String): Date? {
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormatter.parse(dateString)
}

/**
 * Document type is not cleared here; populateKycInfo sets it in the same pass.
 */
private fun resetKycFields(kycInfo: KycInfo) {
    kycInfo.person.apply {
        firstName = null
        lastName = null
        birthDate = null
        birthPlace = null
        nationality = null
        gender = null
    }
    kycInfo.getOrCreateDocument().apply {
        number = null
        issueDate = null
        expirationDate = null
    }
}

fun mapGender(ocr: OcrResult?): Gender {
    // Matching is case-sensitive. A null ocr or gender, or a value such as "male", gives UNKNOWN.
    return ocr?.gender.let {
        when (it) {
            "Male" -> Gender.MALE
            "Female" -> Gender.FEMALE
            else -> Gender.UNKNOWN
        }
    }
}

internal fun DocumentFlowDataBundle.populateKycInfo(
    documentData: AnalysisResult.AnalysedDocument
) {
    val kycInfo = kycInfo
    // A missing issuing country gives a null type, while a missing type name is passed as "". Any
    // throwable from the resolution is printed and also treated as null.
    val documentType = try {
        documentData.ocr?.issuingCountry?.let {
            resolveDocumentType(
                documentData.ocr.documentTypeName ?: "", it
            )
        }
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        null
    }

    // With no resolved type, kycInfo is left exactly as it was.
    if (documentType != null) {
        // reset all KycInfo data which can come from OCR
        resetKycFields(kycInfo)

        kycInfo.person.apply {
            firstName = documentData.ocr?.firstName
            lastName = documentData.ocr?.lastName
            gender = documentData.ocr?.let(::mapGender)
            nationality = documentData.ocr?.nationality
            birthDate = documentData.ocr?.birthDate?.let(::parseDate)
            birthPlace = documentData.ocr?.birthPlace
        }
        kycInfo.getOrCreateDocument().apply {
            issueDate =
                documentData.ocr?.issueDate?.let(::parseDate)
            expirationDate =
                documentData.ocr?.expirationDate?.let(::parseDate)
            number = documentData.ocr?.documentNumber
            type =
                documentType
        }
    }
}
