package com.welrora.vision.document

import com.welrora.core.location.Coordinate
import com.welrora.vision.MotionData
import com.welrora.vision.ScannerMetadata
import java.util.Date

/**
 * A [ScannerMetadata] implementation for the document scanner session.
 *
 * @property[timestamp] The timestamp of the event.
 * @property[location] The location of the event.
 * @property[motionData] The motion data of the device.
 */
data class DocumentScannerMetadata(
    override val timestamp: Date,
    override val location: Coordinate?,
    override val motionData: MotionData?,
) : ScannerMetadata(timestamp, location, motionData)
