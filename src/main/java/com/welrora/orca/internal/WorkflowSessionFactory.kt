/*
 * Creates one WorkflowMainRepository session when constructed and hands it out as both the flow
 * context and the session state. It also passes the session's completion callback to the result
 * presenter, and supplies a validation request and an optional network service.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.workflow.WorkflowConfig
import com.welrora.orca.workflow.WorkflowCustomizationConfig

internal class WorkflowSessionFactory(
    private val validationCode: String,
    private val workflowConfig: WorkflowConfig,
    customizationConfig: WorkflowCustomizationConfig,
    completionBlock: OnProductCompleted,
) {

    /**
     * Built once per factory, so getWorkflow and getSessionState return the same instance.
     */
    private val session = WorkflowMainRepository(
        flavor = customizationConfig.flavor,
        completionBlock = completionBlock,
        workflowConfig = workflowConfig
    )

    fun getWorkflow(): FlowContext = session

    fun getPresenter(): ResultListener2<*> = ProductResultCallback(session.completionBlock)

    fun getNavigationDestination(): NavigationDestination =
        NavigationDestination("NavigationDestination.Workflow::class.java")

    fun getValidationRequest() = ValidationRequest(validationCode = validationCode)

    fun getSessionState(): WorkflowMainRepository = session

    /** The servers' public service at the configured address, or null when none is configured. */
    fun getPublicNetworkService(): NetworkService? =
        workflowConfig.baseUrl?.let { createNetworkApi(it, workflowConfig.networkEnvironment) }
}
