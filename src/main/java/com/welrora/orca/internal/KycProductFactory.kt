package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.kyc.KycConfig
import com.welrora.orca.kyc.KycCustomizationConfig

/**
 * Builds the KYC product's graph from its config: the workflow session it runs in (network
 * config, and the servers' step statuses as its upload state) and the caller's customization.
 */
internal class KycProductFactory : ProductProvider<KycConfig, KycCustomizationConfig> {
    override fun createProduct(
        networkConfig: NetworkConfig?,
        productConfig: KycConfig,
        productCustomization: KycCustomizationConfig,
        customFields: Map<String, Any?>,
        onProductCompleted: OnProductCompleted
    ): ProductComponent {
        val flowSession = FlowSession(networkConfig = networkConfig, documentSettings = productConfig.documentSettings, uploadState = productConfig.stepStatuses)
        return KycProductComponent(KycFlowModule(flowSession, productConfig, productCustomization, onProductCompleted))
    }
}

/**
 * The KYC product's graph: its main repository lives as long as the product.
 */
internal class KycProductComponent(private val kycFlowModule: KycFlowModule) : ProductComponent {
    override val flavorComponent: FlowContext
        get() = kycFlowModule.coordinator

    override fun newSessionBuilder(): ComponentBuilder = ProductSessionBuilder { activityModule, navigationModule ->
        val repository = kycFlowModule.getMainRepository()
        KycSessionComponent(
            ProductSessionComponent(
                repository,
                kycFlowModule.createInteractor(),
                { kycFlowModule.createNavigationDestination(repository) },
                activityModule,
                navigationModule,
            ),
            repository,
        )
    }
}
