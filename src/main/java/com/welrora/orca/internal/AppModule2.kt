package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted

/**
 * The qualified electronic signature product's own values; its FlowContext is built from them.
 */
internal class AppModule2(
    private val networkConfig: NetworkConfig,
    private val productConfig: ProductConfigQes,
    private val productCustomization: ProductCustomizationConfig,
    private val onProductCompleted: OnProductCompleted,
) {
    fun createFlowContext(): FlowContext = FlowConfiguration(
        networkConfig = networkConfig,
        flavor = productCustomization.flavor,
        firstFlow = QesFlowConfig(),
        completionBlock = onProductCompleted,
        qesConfig = productConfig,
        initialStatus = productConfig.initialStatus,
    )

    /** Passes the product's result on to the caller's completion block. */
    fun createInteractor(): ResultListener2<*> = QesProductCompletionCallback(onProductCompleted)
}
