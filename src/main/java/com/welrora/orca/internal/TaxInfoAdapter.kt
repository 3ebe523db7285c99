package com.welrora.orca.internal

import com.welrora.kyc.KycInfo
import com.welrora.kyc.TaxInfo

internal class TaxInfoAdapter(private val kycInfo: KycInfo) : EventHandler2 {

    override fun handle(event: FlowEvent) {
        // Only TinDetails events come here; any other event fails with ClassCastException.
        val tinDetails = event as TinDetails
        // Replaces any earlier taxInfo, and the TIN type is stored as its toString() text.
        kycInfo.taxInfo = TaxInfo(tinDetails.type().toString(), tinDetails.number())
    }
}
