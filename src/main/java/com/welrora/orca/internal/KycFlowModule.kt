/*
 * Builds one KycMainRepository at construction from the KYC config, the customization config and
 * the completion callback, then hands that same object out through several getters typed as
 * different interfaces (flow state, flow context, TIN config provider). Construction first creates
 * a KycInfo. It sets a default location when the QES step needs one and none is present. It then
 * wraps that info in the document flow data bundle passed to the repository. Later calls all read
 * this one repository, so values such as docFlowData or the first flow reflect whatever it holds
 * at call time.
 */
package com.welrora.orca.internal

import com.welrora.core.location.getDefaultCoordinate
import com.welrora.kyc.createKycInfo
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.kyc.KycConfig
import com.welrora.orca.kyc.KycCustomizationConfig
import com.welrora.orca.kyc.KycFlow
import com.welrora.orca.kyc.KycTinFlowConfig

internal class KycFlowModule(
    flowSession: FlowSession,
    kycConfig: KycConfig,
    customizationConfig: KycCustomizationConfig,
    completionBlock: OnProductCompleted,
) {

    private val repository: KycMainRepository

    init {

        val kycInfo = createKycInfo(customizationConfig.kycInfo)
        // Add the default coordinate to the KycInfo when the QES step config requires it.
        if (kycInfo.metadata.location == null) {
            // The safe-call chain gives null when the selfie config, its QES config or the step
            // config is absent; the mapper decides whether that case needs a coordinate.
            val qesStepConfig = kycConfig.selfieStepConfig?.qesConfig?.stepConfig
            if (QesConfigMapper.requiresDefaultCoordinate(qesStepConfig)) {
                kycInfo.metadata.location = getDefaultCoordinate()
            }
        }

        val initialDocFlowConfig = DocumentFlowDataBundle(kycInfo)

        // When no firstFlow is given, the first entry of flows is mapped instead, and first()
        // throws NoSuchElementException if flows is empty. Preselected country codes come only
        // from the first Document flow; a missing flow or a null config gives an empty list.
        repository = KycMainRepository(
            sessionBlock = flowSession,
            selfieStepConfig = kycConfig.selfieStepConfig,
            workflowDataDelegate = kycConfig.workflowDataDelegate,
            firstFlow = kycConfig.firstFlow ?: KycFlowMapper.create(kycConfig.flows.first()),
            flavor = customizationConfig.flavor,
            completion = completionBlock,
            preselectedCountryCodes = findDocumentFlow(kycConfig)?.let { (it as? KycFlow.Document)?.config?.preselectedCountryCodes } ?: emptyList(),
            docFlowData = initialDocFlowConfig,
            kycFlows = kycConfig.flows,
            flowType = kycConfig.flowType
        )
    }

    private fun findDocumentFlow(config: KycConfig): KycFlow? {
        // Only the first match is returned, so any later Document flows are ignored.
        return config.flows.firstOrNull { it is KycFlow.Document }
    }

    fun createNavigationDestination(kycMainRepository: KycMainRepository): NavigationDestination {
        // The destination is chosen by the runtime type of the repository's first flow, tested in
        // order; for example a TinFlowConfig yields the TinFlow destination name. Any other type
        // throws IllegalStateException through error().
        val fqcn = when (repository.firstFlow) {
            is DocumentFlowState, is DocumentSelectionFlowConfig, is PersonFlowNotSupported -> "NavigationDestination.DocumentSelectionFlow::class.java"
            is TinFlowConfig -> "NavigationDestination.TinFlow::class.java"
            is DefaultFlow -> "NavigationDestination.SelfieFlow::class.java"
            is LocationFlowConfig -> "NavigationDestination.LocationFlow::class.java"
            is PoAFlowConfig -> "NavigationDestination.PoAFlow::class.java"
            is AddressFlowConfig -> "NavigationDestination.AddressFlow::class.java"
            is ContactsFlowConfig -> "NavigationDestination.ContactsFlow::class.java"
            else -> error("FL Developer error. '${repository.firstFlow}' is not a supported FlowConfig")

        }
        return NavigationDestination(fqcn)
    }

    fun documentTag(): AnalyticsContext2 {
        return AnalyticsContext2("document")
    }

    val flowState: DocumentFlowConfiguration
        get() =  repository

    val config: DocumentFlowDataBundle
        get() = repository.docFlowData

    fun getMainRepository(): KycMainRepository {
        return repository
    }

    val coordinator: FlowContext
        get() = repository

    /**
     * Each access returns a new lambda that reads the repository only when invoked, so it sees an
     * issuing country set after construction. It is true only when the ESP check flag is exactly
     * true and the country code equals "ESP"; a null config or country gives false.
     */
    val espCheck: () -> Boolean
        get() = {
            repository.documentFlowConfig?.espCheckEnabled == true && repository.docFlowData.documentIssuingCountry?.countryCode == "ESP"
        }

    fun createInteractor(): ResultListener2<*> {
        return KycProductResultCallback(repository.completion)
    }

    /** The product's TIN flow config; bound only for products that run the TIN flow. */
    fun getTinFlowConfig(kycMainRepository: KycMainRepository): KycTinFlowConfig? =
        kycMainRepository.tinFlowConfig

    fun createEmptyState(): EmptyState {
        return EmptyState()
    }

    fun getFlows(): List<KycFlow> {
        return repository.flows
    }

    internal val router: KycTinConfigProvider
        get() = repository
}
