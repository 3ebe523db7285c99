package com.welrora.vision

/**
 * Handles the effects of a scanner whose result is RESULT; the selfie view model is one, and may
 * hand the scanner more.
 */
interface OnVisionScannerEffect<RESULT>
