/*
 * Immutable capture metadata for a selfie: a timestamp plus optional location and motion data,
 * each passed unchanged to the ScannerMetadata base.
 */
package com.welrora.vision.selfie

import com.welrora.core.location.Coordinate
import com.welrora.vision.MotionData
import com.welrora.vision.ScannerMetadata

import java.util.Date

public data class SelfieScannerMetadata(
    override val timestamp: Date,
    override val location: Coordinate?,
    override val motionData: MotionData?,
) : ScannerMetadata(timestamp, location, motionData)
