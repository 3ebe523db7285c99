/*
 * Reads the scanner's maximum page count from the validation config again on each call.
 */
package com.welrora.orca.internal

import com.welrora.vision.document.DocumentScannerConfig

internal class ScannerPageLimitProvider(private val config: DocumentScannerConfig) : () -> Int {
    override fun invoke(): Int {
        return config.validationConfig.maxPages
    }
}
