package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted

/**
 * The bank account verification product's own values; ProductModule's providers take the
 * WorkflowEnvironment built here.
 */
internal class BavProductModule(
    private val networkConfig: NetworkConfig,
    private val productConfig: ProductConfigImpl,
    private val productCustomization: ProductCustomizationConfig,
    private val onProductCompleted: OnProductCompleted,
) : FlowContextModule {
    fun createWorkflowEnvironment(): WorkflowEnvironment = WorkflowEnvironment(
        networkConfig = networkConfig,
        flavor = productCustomization.flavor,
        firstFlow = BavFlowConfig(),
        completionBlock = onProductCompleted,
        bavConfig = productConfig,
    )

    /**
     * The product's result: success, or the ReviewFailure it ended with. Its graph starts from the
     * BAV flow set as first flow.
     */
    fun createPresenterFactory(): ResultListener2<*> = ProductCompletionCallback(onProductCompleted)

    override fun provideFlowContext(): FlowContext = createWorkflowEnvironment()

    fun createNavigationDestination(): NavigationDestination =
        NavigationDestination("NavigationDestination.Workflow::class.java")
}
