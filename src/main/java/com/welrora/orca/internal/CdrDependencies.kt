/*
 * Builds the objects a CDR product flow needs from its configuration, customization and completion
 * callback. One CdrMainRepository is created at construction and shared: repository returns it,
 * while stepDependency and provideUiConfiguration read from it. Most other properties build a new
 * object on every read, so callers needing one instance must keep it. Document lists come straight
 * from configuration.documents.
 */
package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel
import com.welrora.kyc.KycInfo
import com.welrora.orca.cdr.CdrConfig
import com.welrora.orca.cdr.CdrCustomizationConfig
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.kyc.KycDocumentFlowConfig
import com.welrora.orca.kyc.KycTinFlowConfig

internal class CdrDependencies(
    private val configuration: CdrConfig,
    customizationConfig: CdrCustomizationConfig,
    completionBlock: OnProductCompleted
) {
    /**
     * Starts with an empty KycInfo in a fresh holder; that holder's kycInfo is what a data bundle
     * copies.
     */
    val mainRepository = CdrMainRepository(
        flavor = customizationConfig.flavor,
        kycInfoHolder = KycInfoHolder(KycInfo()),
        completionBlock = completionBlock
    )

    val repository: FlowContext
        get() = mainRepository

    val destinationRoute: NavigationDestination
        get() = NavigationDestination("NavigationDestination.DocumentSelectionFlow::class.java")

    /**
     * Fixed values: minimum age 18, document analysis off and angled steps on, with false passed
     * as the second KycDocumentFlowConfig argument.
     */
    val documentFlowConfig: DocumentFlowConfiguration
        get() = DefaultDocumentFlowConfiguration(
            supportedCountries = configuration.documents,
            minPersonAge = 18,
            kycDocumentFlowConfig = KycDocumentFlowConfig(configuration.documents, false, isAngledStepsEnabled = true),
            isDocumentAnalysisEnabled = false
        )

    val documentTypes: List<CountryNetworkModel>
        get() = configuration.documents

    /**
     * The holder always reports a null TIN config.
     */
    val tinFlowHolder: KycTinConfigProvider
        get() = TinFlowConfigHolder()

    val documentStep: AnalyticsContext2
        get() = AnalyticsContext2("document")

    /**
     * Each read builds a new object, but it always reads completionBlock from the shared
     * mainRepository.
     */
    val stepDependency: ResultListener2<*>
        get() = CdrProductResultRepository(mainRepository.completionBlock)

    /**
     * Each read returns a new lambda, which yields false every time.
     */
    val alwaysFalse: () -> Boolean
        get() = { false }

    /**
     * The parameter shadows the mainRepository property, so the bundle uses whichever repository
     * is passed in.
     */
    fun createDataBundle(mainRepository: CdrMainRepository) = DocumentFlowDataBundle(
        kycInfo = mainRepository.kycInfoHolder.kycInfo
    )

    /**
     * Reads documentFlowConfig, so each call wraps a newly built configuration.
     */
    fun provideFlowSettings(): FlowSettings = FlowSettings(documentFlowConfig)

    fun provideUiConfiguration(): UiConfiguration = UiConfiguration(mainRepository.flavor)

    fun provideTracker(): Tracker = Tracker()

    fun provideRepository(flowSettings: FlowSettings): FlowRepository = FlowRepository(flowSettings)

    /** The CDR product runs no plugins. */
    fun providePlugins(): List<Any> = emptyList()

    fun provideLogger(): Logger = Logger()

    fun provideNetworking(): Networking = Networking()

    fun provideResources(): Resources = Resources()

    private class TinFlowConfigHolder : KycTinConfigProvider {
        override val config: KycTinFlowConfig? = null
    }

}
