/*
 * Holds the data a workflow hands to the app. IDV cases are delivered through
 * WorkflowDataDelegate.onIdvResult as each part is uploaded, Component cases describe one capture
 * component, and the two result classes pair those cases; toUploadAttachment converts a KYC
 * document attachment into the shared image type.
 */
package com.welrora.orca.workflow

import android.graphics.Bitmap
import com.welrora.core.DocumentFileSide
import com.welrora.core.DocumentType
import com.welrora.core.Gender
import com.welrora.core.VideoRecording
import com.welrora.core.location.Coordinate
import com.welrora.core.mrz.MrzInfo
import com.welrora.kyc.Attachment
import java.util.Date

/**
 * The data a workflow collects, handed to the app part by part.
 */
sealed class WorkflowResults {

    /** An image of a document side as it was uploaded. */
    data class UploadAttachment(
        val image: Bitmap,
        val fileSide: DocumentFileSide,
        val isAngled: Boolean,
        val capturedAtMs: Long,
        val location: Coordinate?,
    )

    /** The parts of the identity verification, each sent once it is uploaded. */
    sealed class IDV : WorkflowResults() {
        /**
         * The main document as read; every field but the attachments may be null.
         */
        data class Document(
            val documentType: DocumentType?,
            val documentNumber: String?,
            val issueDate: Date?,
            val expirationDate: Date?,
            val attachments: List<UploadAttachment>,
        ) : IDV()

        /**
         * Same shape as Document but without an issue date.
         */
        data class SecondaryDocument(
            val documentType: DocumentType?,
            val documentNumber: String?,
            val expirationDate: Date?,
            val attachments: List<UploadAttachment>,
        ) : IDV()

        data class DocumentVideo(val video: VideoRecording) : IDV()

        data class SelfieVideo(val video: VideoRecording) : IDV()

        /**
         * Location and date are optional.
         */
        data class Selfie(val image: Bitmap, val location: Coordinate?, val date: Long?) : IDV()

        /**
         * Every read field is optional; rawData keeps raw bytes keyed by an Int and may be empty.
         */
        data class Nfc(
            val mrz: String?,
            val chipPhoto: Bitmap?,
            val documentNumber: String?,
            val scanDate: Long?,
            val rawData: Map<Int, ByteArray>,
        ) : IDV()

        data class Person(
            val firstName: String?,
            val middleName: String?,
            val lastName: String?,
            val gender: Gender?,
            val nationality: String?,
            val birthPlace: String?,
            val countryCode: String?,
            val birthDate: Date?,
        ) : IDV()

        /**
         * Locale, model, OS and SDK versions and the emulator flag are always set; location, IP
         * address and network type may be missing.
         */
        data class DeviceMetadata(
            val location: Coordinate?,
            val locale: String,
            val ipAddress: String?,
            val model: String,
            val osVersion: String,
            val sdkVersion: String,
            val isEmulator: Boolean,
            val networkType: String?,
        ) : IDV()
    }

    /** The outcome of a single capture component of the workflow. */
    sealed class Component : WorkflowResults() {
        /**
         * Unlike IDV.Document, the type is always known here, while the video and MRZ may be
         * absent.
         */
        data class Document(
            val video: VideoRecording?,
            val mrz: MrzInfo?,
            val documentType: DocumentType,
            val attachments: List<UploadAttachment>,
        ) : Component()

        /**
         * All fields are optional; portraitImageUri is the only one with a default.
         */
        data class DocumentAnalysis(
            val firstName: String?,
            val lastName: String?,
            val address: String?,
            val gender: Gender?,
            val admissionDate: String?,
            val placeOfBirth: String?,
            val validUntil: Date?,
            val issueDate: Date?,
            val birthDate: Date?,
            val sex: String?,
            val documentNumber: String?,
            val documentType: DocumentType?,
            val portraitImageUri: String? = null,
        ) : Component()
    }
}

/**
 * A document capture with its analysis, which may be missing.
 */
data class DocumentComponentResult(
    val document: WorkflowResults.Component.Document,
    val analysis: WorkflowResults.Component.DocumentAnalysis?,
)

/**
 * A selfie with its optional video.
 */
data class BiometricsComponentResult(
    val selfie: WorkflowResults.IDV.Selfie,
    val video: WorkflowResults.IDV.SelfieVideo?,
)

/**
 * Copies the fields in order; angledPhotoCaptured becomes isAngled.
 */
internal fun Attachment.Document.toUploadAttachment() =
    WorkflowResults.UploadAttachment(image, fileSide, angledPhotoCaptured, capturedAtMs, location)
