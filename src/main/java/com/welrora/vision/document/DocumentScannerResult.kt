package com.welrora.vision.document

import com.welrora.core.DocumentType
import com.welrora.core.VideoRecording
import com.welrora.core.mrz.MrzInfo

/**
 * Represents the result of a scanner session, indicating the successful detection and capture of a document.
 *
 * @property[videoRecording] An optional reference to a [VideoRecording] object that holds the video recording of the scanner session.
 * @property[mrzInfo] An optional reference to the identity information extracted from document.
 * @property[documentType] The type of the document.
 * @property[stepResults] A list containing the results of each step in the scanner session.
 * @property[metadata] The scanner metadata.
 */
data class DocumentScannerResult(
    val videoRecording: VideoRecording?,
    val mrzInfo: MrzInfo?,
    val documentType: DocumentType,
    val stepResults: List<DocumentScannerStepResult>,
    val metadata: DocumentScannerMetadata
)
