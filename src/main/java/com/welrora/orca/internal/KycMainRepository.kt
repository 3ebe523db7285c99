package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel
import com.welrora.kyc.KycInfo
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.kyc.KycDocumentFlowConfig
import com.welrora.orca.kyc.KycFlow
import com.welrora.orca.kyc.KycTinFlowConfig
import com.welrora.orca.selfie.SelfieConfig
import com.welrora.orca.workflow.WorkflowDataDelegate

/**
 * Main repository of the KYC component: the flows it runs, the data they collect and the
 * completion block.
 */
internal data class KycMainRepository(
    val sessionBlock: FlowSession,
    val selfieStepConfig: SelfieStepConfig?,
    val workflowDataDelegate: WorkflowDataDelegate?,
    val firstFlow: FirstFlow,
    override val flavor: OrcaFlavor,
    val completion: OnProductCompleted,
    val preselectedCountryCodes: List<String>,
    val docFlowData: DocumentFlowDataBundle,
    val kycFlows: Set<KycFlow>,
    val flowType: FlowType?,
) : FlowContext, DocumentFlowConfiguration, KycTinConfigProvider {

    override val settings: FirstFlow
        get() = firstFlow

    override val navigation: NetworkConfig?
        get() = sessionBlock.networkConfig

    override val preferences: DocumentSettings?
        get() = sessionBlock.documentSettings

    /** The network config of the workflow this product runs in; null when it uploads nothing. */
    val workflowNetworkConfig: NetworkConfig?
        get() = navigation

    val documentSettings: DocumentSettings?
        get() = preferences

    /** What the servers already hold of each step, when the product runs in a workflow. */
    val uploadState: FlowType?
        get() = sessionBlock.uploadState

    val flows: List<KycFlow>
        get() = kycFlows.toList()

    val kycInfo: KycInfo
        get() = docFlowData.kycInfo

    val documentFlowConfig: KycDocumentFlowConfig?
        get() = kycFlows.filterIsInstance<KycFlow.Document>().firstOrNull()?.config

    val tinFlowConfig: KycTinFlowConfig?
        get() = kycFlows.filterIsInstance<KycFlow.Tin>().firstOrNull()?.config

    val selfieConfig: SelfieConfig?
        get() = kycFlows.filterIsInstance<KycFlow.Selfie>().firstOrNull()?.config

    override val config: KycTinFlowConfig?
        get() = tinFlowConfig

    override val supportedCountries: List<CountryNetworkModel>
        get() = documentFlowConfig?.documentList.orEmpty()

    override val minPersonAge: Int
        get() = ADULT_AGE

    override val kycDocumentFlowConfig: KycDocumentFlowConfig?
        get() = documentFlowConfig

    override val isDocumentAnalysisEnabled: Boolean
        get() = false

    /** A KYC product without a network config only collects data; its steps upload nothing. */
    fun isStubRepository(): Boolean = !usesNetwork()

    private companion object {
        const val ADULT_AGE = 18
    }
}
