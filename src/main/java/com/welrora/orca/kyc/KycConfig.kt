package com.welrora.orca.kyc

import com.welrora.core.CountryNetworkModel
import com.welrora.kyc.KycInfo
import com.welrora.orca.core.ProductConfig
import com.welrora.orca.core.ProductCustomization
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.internal.FirstFlow
import com.welrora.orca.internal.FlowType
import com.welrora.orca.internal.SelfieStepConfig
import com.welrora.orca.selfie.SelfieConfig
import com.welrora.orca.workflow.WorkflowDataDelegate
import com.welrora.core.DocumentType

/**
 * Configures the identity verification product: the flows it runs, in order.
 */
class KycConfig(val flows: Set<KycFlow>) : ProductConfig {
    internal var sessionId: String? = null
    internal var stepStatuses: FlowType? = null
    internal var metadata: Map<String, String>? = null
    internal var workflowDataDelegate: WorkflowDataDelegate? = null

    /** The flow to open first; null starts with the first of [flows]. */
    internal var firstFlow: FirstFlow? = null
    internal var flowType: FlowType? = null
    internal var selfieStepConfig: SelfieStepConfig? = null

    /** The tenant's settings of the workflow the product runs in (its next-flow settings). */
    internal var documentSettings: com.welrora.orca.internal.DocumentSettings? = null
}

/**
 * One flow of the identity verification.
 */
sealed class KycFlow {
    data class Document(val config: KycDocumentFlowConfig) : KycFlow()
    data class Tin(val config: KycTinFlowConfig) : KycFlow()
    data class Selfie(val config: SelfieConfig) : KycFlow()
    data object Location : KycFlow()
    data object ProofOfAddress : KycFlow()
    data object Address : KycFlow()
    data object Contacts : KycFlow()
}

/**
 * Configures the document flow.
 *
 * @property documentList the documents the user may choose from, per country.
 */
data class KycDocumentFlowConfig internal constructor(
    internal val documentList: List<CountryNetworkModel>,
    val isNfcEnabled: Boolean,
    val isAngledStepsEnabled: Boolean,
    val type: DocumentType? = null,
    val preselectedCountryCodes: List<String> = emptyList(),
    val isAutoCaptureEnabled: Boolean = true,
    /** Whether Spanish documents get the extra check of the ESP flow. */
    val espCheckEnabled: Boolean = false,
)

/**
 * Configures the tax identification number flow for one country's TIN.
 */
data class KycTinFlowConfig(val taxationCountry: TaxationCountry) {
    enum class TaxationCountry { ESP, NLD }
}

/**
 * Customizes the identity verification product; [kycInfo] prefills data the app already has.
 */
data class KycCustomizationConfig(
    override val flavor: OrcaFlavor = OrcaFlavor(),
    val kycInfo: KycInfo? = null,
) : ProductCustomization
