package com.welrora.orca.internal

import com.welrora.kyc.KycInfo
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor

/**
 * Holds the KYC data the document capture product collects.
 */
internal class KycInfoHolder(var kycInfo: KycInfo)

/**
 * Main repository of the document capture product (CDR): it starts with the document selection,
 * collects into [kycInfoHolder] and reports to [completionBlock]. It talks to no server.
 */
internal data class CdrMainRepository(
    override val flavor: OrcaFlavor,
    val kycInfoHolder: KycInfoHolder,
    val completionBlock: OnProductCompleted,
) : FlowContext {

    override val settings: FirstFlow = DocumentSelectionFlowConfig()

    /** What the product hands back when it completes: the data collected. */
    val provider: KycInfo
        get() = kycInfoHolder.kycInfo
}
