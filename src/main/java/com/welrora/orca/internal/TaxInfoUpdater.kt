/*
 * Stores a received BSN in the bundle's tax info with country "NLD", but only while no BSN is set.
 */
package com.welrora.orca.internal

import com.welrora.kyc.TaxInfo

internal class TaxInfoUpdater(private val bundle: DocumentFlowDataBundle) : StringSink {
    override fun write(bsn: String) {
        if (bundle.kycInfo.taxInfo?.bsn == null) {
            val taxInfo = TaxInfo("NLD", bsn)
            bundle.kycInfo.taxInfo = taxInfo
        }
    }
}
