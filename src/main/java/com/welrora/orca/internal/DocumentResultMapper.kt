/*
 * Converts a scan product Result into a workflow DocumentComponentResult. A failure becomes a
 * WorkflowError: validation errors from post-processing or analysis, cancellation, or Unexpected
 * carrying the exception's message. A success copies the scanner's video, MRZ, document type and
 * attachments. When OCR data exists, it also adds an analysis whose date strings are parsed into
 * Date values.
 */
package com.welrora.orca.internal

import com.welrora.core.getDocumentTypeFromOcr
import com.welrora.orca.document.toAttachments
import com.welrora.orca.workflow.DocumentComponentResult
import com.welrora.orca.workflow.WorkflowError
import com.welrora.orca.workflow.WorkflowResults
import com.welrora.orca.workflow.toUploadAttachment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class DocumentResultMapper {

    fun toDocumentResult(result: Result<DocumentProductResult>): Result<DocumentComponentResult> {

        // On failure the method returns early. The success branch below therefore runs only when
        // result holds a value, so getOrThrow cannot throw there.
        result.exceptionOrNull()?.also {

            // PermissionsRequired does not become a failed Result. Instead, error(...) throws
            // IllegalStateException out of this method.
            val error = when (it) {
                is ScanException.PostProcessingFailure -> it.documentValidationError.toModuleError()
                is ScanException.AnalysisFailure -> it.documentValidationError.toModuleError()
                is ScanException.Canceled -> WorkflowError.Canceled
                is ScanException.PermissionsRequired,
                    -> error("$this can not be a public error!")

                else -> {
                    // A null message falls back to the class's simple name, so an IOException with
                    // no message becomes Unexpected("IOException").
                    val message = it.message ?: it.javaClass.simpleName
                    WorkflowError.Unexpected(message)
                }
            }
            return Result.failure(error)
        }

        return Result.success(

            value = result.getOrThrow().run {
                // Attachments are built from the scanner's step results and converted one by one
                // into upload attachments, keeping their order.
                DocumentComponentResult(

                    document = WorkflowResults.Component.Document(

                        video = scannerResult.videoRecording,

                        mrz = scannerResult.mrzInfo,

                        documentType = scannerResult.documentType,

                        attachments = scannerResult
                            .stepResults
                            .toAttachments()
                            .map { attachment -> attachment.toUploadAttachment() },
                    ),

                    analysis = rtfResult?.ocr?.let {
                        // Analysis is null when either rtfResult or its ocr is null. Each date is
                        // converted only when it is present.
                        WorkflowResults.Component.DocumentAnalysis(
                            it.firstName,
                            it.lastName,
                            it.address,
                            mapGender(it),
                            it.admissionDate,
                            it.birthPlace,
                            it.expirationDate?.toDate(),
                            it.issueDate?.toDate(),
                            it.birthDate?.toDate(),
                            it.gender,
                            it.documentNumber,
                            it.documentTypeName?.getDocumentTypeFromOcr(),
                            portraitImageUri = it.portraitImageUri,
                        )
                    },
                )
            },
        )
    }

    /** Reads OCR's "yyyy-MM-dd" text as UTC midnight. */
    private fun String.toDate(): Date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
        // Parsing in UTC makes the resulting instant independent of the device's time zone. Text
        // that does not start with a yyyy-MM-dd date makes parse throw ParseException.
        timeZone = TimeZone.getTimeZone("UTC")
    }.parse(this)!!
}
