package com.welrora.orca.internal

import com.welrora.orca.kyc.KycTinFlowConfig

/** The TIN the user entered, with the taxation country that issued it. */
interface TinDetails : FlowEvent {
    fun type(): KycTinFlowConfig.TaxationCountry

    fun number(): String
}
