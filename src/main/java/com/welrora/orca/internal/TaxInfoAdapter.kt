package com.welrora.orca.internal

import com.welrora.kyc.KycInfo
import com.welrora.kyc.TaxInfo

internal class TaxInfoAdapter(private val kycInfo: KycInfo) : EventHandler2 {

    override fun handle(tinDetails: TinDetails) {
        // Replaces any earlier taxInfo, and the TIN type is stored as its toString() text.
        kycInfo.taxInfo = TaxInfo(tinDetails.type().toString(), tinDetails.number())
    }
}
