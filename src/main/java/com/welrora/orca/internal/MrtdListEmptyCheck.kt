/*
 * Returns true only for MRTD MRZ info with an empty data-group list; missing or other MRZ data
 * gives false.
 */
package com.welrora.orca.internal

import com.welrora.core.mrz.MrtdMrzInfo

internal class MrtdListEmptyCheck(
    private val bundle: DocumentFlowDataBundle
) : () -> Boolean {
    override fun invoke(): Boolean {
        return (bundle.documentScannerResult?.mrzInfo as? MrtdMrzInfo)?.dataGroups?.isEmpty() ?: false
    }
}
