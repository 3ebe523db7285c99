/*
 * Returns fixed, made-up verification results for the single IdvPart given at construction,
 * without any capture or upload. awaitResult waits delayMillis and then picks a builder by part;
 * each builder returns either Success with constant data or Skipped. Address, TaxInfo and Contacts
 * return Skipped, and Liveness reuses the selfie video result. The video URIs and the selfie
 * bitmap are created lazily once per provider and shared by every later result.
 */
package com.welrora.orca.internal

import android.graphics.Bitmap
import com.welrora.core.DocumentType
import com.welrora.core.Gender
import com.welrora.core.VideoDuration
import com.welrora.core.VideoRecording
import com.welrora.core.location.Coordinate
import com.welrora.orca.workflow.WorkflowResults
import java.net.URI
import java.util.Date
import kotlinx.coroutines.delay

internal class StubIdvResultProvider(
    private val idvPart: IdvPart,
    private val delayMillis: Long = 1000
) : IdvResultProvider {

    /**
     * workflowInput is ignored, and the outer Result is always success, even when the inner result
     * is Skipped. delay is cancellable, so cancelling the calling coroutine during the wait throws
     * CancellationException instead of returning.
     */
    override suspend fun awaitResult(workflowInput: WorkflowInput): Result<IdvResultProvider.UploadResult> {
        delay(delayMillis)

        return Result.success(detailResult(idvPart))
    }

    private fun detailResult(part: IdvPart): IdvResultProvider.UploadResult {
        // This when is used as an expression and has no else, so adding an IdvPart value stops
        // compilation here until a branch is added for it.
        return when (part) {
            IdvPart.Document -> documentResult()
            IdvPart.DocumentVideo -> documentVideoResult()
            IdvPart.NfcPicture -> nfcPictureResult()
            IdvPart.Person -> personResult()
            IdvPart.TinDocument -> tinDocumentResult()
            IdvPart.TaxInfo -> taxInfoResult()
            IdvPart.Selfie -> selfieResult()
            IdvPart.Liveness -> livenessResult()
            IdvPart.ProofOfAddress -> proofOfAddressResult()
            IdvPart.Metadata -> metadataResult()
            IdvPart.Address -> addressResult()
            IdvPart.Contacts -> contactsResult()
        }
    }

    private fun documentResult(): IdvResultProvider.UploadResult {
        // A passport with a fixed number. The two nulls and the empty list leave the other fields
        // without values.
        val documentResult = WorkflowResults.IDV.Document(
            DocumentType.PASSPORT,
            "stubDocumentNumber",
            null,
            null,
            emptyList(),
        )
        return IdvResultProvider.UploadResult.Success(documentResult)
    }

    /**
     * Built from a relative string with no scheme or host. It is created on first use and shared
     * by every document video result.
     */
    private val documentVideoUrl: URI by lazy { URI("stubDocumentVideoUrl") }

    private fun documentVideoResult(): IdvResultProvider.UploadResult {
        val documentVideo = WorkflowResults.IDV.DocumentVideo(
            VideoRecording(documentVideoUrl, VideoDuration.DEFAULT)
        )
        return IdvResultProvider.UploadResult.Success(documentVideo)
    }

    private val selfieVideoUrl: URI by lazy { URI("stubSelfieVideoUrl") }

    /**
     * No IdvPart maps here directly; livenessResult is the only way in.
     */
    private fun selfieVideoResult(): IdvResultProvider.UploadResult {
        val selfieVideo = WorkflowResults.IDV.SelfieVideo(
            VideoRecording(selfieVideoUrl, VideoDuration.DEFAULT)
        )
        return IdvResultProvider.UploadResult.Success(selfieVideo)
    }

    private fun addressResult() = IdvResultProvider.UploadResult.Skipped

    private fun metadataResult(): IdvResultProvider.UploadResult {
        // Uses zero coordinates, the locale string nl_nl and fixed device strings, so every
        // metadata result carries the same values.
        val metadata = WorkflowResults.IDV.DeviceMetadata(
            Coordinate(0.0, 0.0),
            "nl_nl",
            null,
            "stub model",
            "stub osVersion",
            "stub sdkVersion",
            false,
            null,
        )
        return IdvResultProvider.UploadResult.Success(metadata)
    }

    private fun nfcPictureResult(): IdvResultProvider.UploadResult {
        val nfc = WorkflowResults.IDV.Nfc(
            "stubNfcMrz",
            null,
            null,
            null,
            emptyMap(),
        )
        return IdvResultProvider.UploadResult.Success(nfc)
    }

    private fun personResult(): IdvResultProvider.UploadResult {
        // Date() reads the current time on each call, so unlike the other fields this one changes
        // from result to result.
        val personResult = WorkflowResults.IDV.Person(
            "stubFirstName",
            null,
            "stubLastName",
            Gender.UNKNOWN,
            "NLD",
            null,
            null,
            Date(),
        )
        return IdvResultProvider.UploadResult.Success(personResult)
    }

    /**
     * A 1x1 ARGB_8888 bitmap, allocated on the first selfie result and reused by every later one.
     */
    private val selfieImage by lazy {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    /**
     * Proof-of-address and TIN results have the same SecondaryDocument shape and differ only in
     * the document type.
     */
    private fun proofOfAddressResult(): IdvResultProvider.UploadResult {
        val proofOfAddress = WorkflowResults.IDV.SecondaryDocument(
            DocumentType.PROOF_OF_ADDRESS,
            null,
            null,
            emptyList(),
        )
        return IdvResultProvider.UploadResult.Success(proofOfAddress)
    }

    private fun selfieResult(): IdvResultProvider.UploadResult {
        val selfie = WorkflowResults.IDV.Selfie(
            selfieImage,
            null,
            null,
        )
        return IdvResultProvider.UploadResult.Success(selfie)
    }

    private fun taxInfoResult() = IdvResultProvider.UploadResult.Skipped

    private fun tinDocumentResult(): IdvResultProvider.UploadResult {
        val documentResult = WorkflowResults.IDV.SecondaryDocument(
            DocumentType.TIN_REFERENCE_DOCUMENT,
            null,
            null,
            emptyList(),
        )
        return IdvResultProvider.UploadResult.Success(documentResult)
    }

    /**
     * Liveness has no builder of its own, so it returns the selfie video result.
     */
    private fun livenessResult() = selfieVideoResult()

    private fun contactsResult() = IdvResultProvider.UploadResult.Skipped
}
