package com.welrora.orca.internal

import com.welrora.vision.selfie.SelfieScannerResult

/**
 * The selfie scanner's result, handed to the view completion handler that uploads it.
 */
internal class SelfieScanStep(val result: SelfieScannerResult) : Marker
