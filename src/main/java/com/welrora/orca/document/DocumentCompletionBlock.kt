/*
 * Copies a DocumentScannerResult into the Document, Person and SecondaryDocument models, branching
 * on whether mrzInfo is MrtdMrzInfo or IdlMrzInfo. fillDocument and fillPerson keep an MRZ field
 * only when its validation errors lack the matching invalid flag. All three share toAttachments
 * for the captured images.
 */
package com.welrora.orca.document

import com.welrora.core.mrz.IdlMrzInfo
import com.welrora.core.mrz.IdlMrzInfoValidationError
import com.welrora.core.mrz.MrtdMrzInfo
import com.welrora.core.mrz.MrtdMrzInfoValidationError
import com.welrora.kyc.Attachment
import com.welrora.kyc.Document
import com.welrora.kyc.Person
import com.welrora.kyc.SecondaryDocument
import com.welrora.vision.document.DocumentScannerResult
import com.welrora.vision.document.DocumentScannerStepResult

// Joins the parts with single spaces; fails on an empty list.
private fun List<String>.joinStrings() = reduce { acc, s -> "$acc $s" }

/**
 * Produces one Attachment.Document per step, in step order, with the timestamp converted to epoch
 * milliseconds.
 */
internal fun List<DocumentScannerStepResult>.toAttachments() = map {
    Attachment.Document(
        image = it.image.bitmap,
        fileSide = it.metadata.fileSide,
        angledPhotoCaptured = it.metadata.isAngled,
        capturedAtMs = it.metadata.timestamp.time,
        location = it.metadata.location
    )
}

internal fun Document.fillDocument(result: DocumentScannerResult) {
    when (val mrz = result.mrzInfo) {
        is MrtdMrzInfo -> {
            // A flagged number writes null here, overwriting any earlier value rather than keeping
            // it.
            documentNumber = mrz.takeUnless { it.validationErrors.contains(MrtdMrzInfoValidationError.INVALID_DOCUMENT_NUMBER) }?.documentNumber
            expirationDate = mrz.takeUnless { it.validationErrors.contains(MrtdMrzInfoValidationError.INVALID_EXPIRATION_DATE) }?.expirationDate
        }

        is IdlMrzInfo -> {
            documentNumber = mrz.takeUnless { it.validationErrors.contains(IdlMrzInfoValidationError.INVALID_DOCUMENT_NUMBER) }?.documentNumber
        }

        else -> {}
    }

    this.documentType = result.documentType
    this.isVideoRecorded = result.videoRecording != null
    this.attachments = result.stepResults.toAttachments()
}

internal fun Person.fillPerson(result: DocumentScannerResult) {
    val mrz = result.mrzInfo
    // Only the MRTD format fills person data; otherwise the Person stays unchanged.
    if (mrz is MrtdMrzInfo) {
        // For example, ["ANNA", "MARIA"] becomes "ANNA MARIA"; an empty name list makes reduce
        // throw.
        lastName = mrz.lastNames.joinStrings()
        firstName = mrz.firstNames.joinStrings()
        birthDate = mrz.takeUnless { it.validationErrors.contains(MrtdMrzInfoValidationError.INVALID_BIRTH_DATE) }?.birthDate
        sex = mrz.sex
        nationality = mrz.nationality
    }
}

internal fun SecondaryDocument.fillSecondaryDocument(result: DocumentScannerResult) {
    documentType = result.documentType
    // Unlike fillDocument, this ignores validation errors, and gives null for any non-MRTD MRZ.
    expirationDate = (result.mrzInfo as? MrtdMrzInfo)?.expirationDate
    attachments = result.stepResults.toAttachments()
}
