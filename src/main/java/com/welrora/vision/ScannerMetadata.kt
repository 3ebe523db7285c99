package com.welrora.vision

import com.welrora.core.location.Coordinate
import java.util.Date

/**
 * Contains metadata captured by a scanner.
 *
 * @param timestamp The capture time.
 * @param location  The user location. Can be null.
 * @param motionData The captured motion data. Can be null.
 */
open class ScannerMetadata(
        open val timestamp: Date,
        open val location: Coordinate?,
        open val motionData: MotionData?)
