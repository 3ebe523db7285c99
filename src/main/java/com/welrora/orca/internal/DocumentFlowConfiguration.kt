package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel
import com.welrora.orca.kyc.KycDocumentFlowConfig

/**
 * What the document flow is set up with: the countries a document may come from, the age limit
 * and the KYC document flow config, when there is one.
 */
internal interface DocumentFlowConfiguration {
    val supportedCountries: List<CountryNetworkModel>
    val minPersonAge: Int
    val kycDocumentFlowConfig: KycDocumentFlowConfig?
    val isDocumentAnalysisEnabled: Boolean

    /** Whether the document scan records a video; the KYC document config has no such option. */
    val isVideoEnabled: Boolean
        get() = false

    /** True when the flow was set up without a document config, so no document is scanned. */
    val isDocumentSkipped: Boolean
        get() = kycDocumentFlowConfig == null
}
