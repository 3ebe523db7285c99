package com.welrora.vision.document

import com.welrora.core.DocumentFileSide
import com.welrora.core.location.Coordinate
import java.util.Date

/**
 * Representation of the metadata for a single step in the document scanner process.
 *
 * @property[timestamp] The timestamp of the event.
 * @property[location] The location where the event occurred.
 * @property[fileSide] The [DocumentFileSide] representing this step in the scanner session.
 * @property[isAngled] Indicates whether the document is captured at an angle.
 */
data class DocumentScannerStepMetadata(
    val timestamp: Date,
    val location: Coordinate?,
    val fileSide: DocumentFileSide,
    val isAngled: Boolean,
)
