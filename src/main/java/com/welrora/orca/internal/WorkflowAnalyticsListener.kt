/*
 * Turns workflow events into analytics calls, each tagged with the ProductInfo given at
 * construction. onEvent casts the incoming event and hands it to handleEvent, which dispatches by
 * subtype. Started and WorkflowConfigured events are sent to trackers, and before sending,
 * WorkflowConfigured also writes the business partner and workflow ids onto that shared context.
 */
package com.welrora.orca.internal

import com.welrora.analytics.FourthlineAnalytics
import com.welrora.orca.core.ProductConfig

class WorkflowAnalyticsListener(private val workflowContext: ProductInfo) : AnalyticsListener {

    /**
     * This when is exhaustive, so a new Product subtype will not compile until it gets a
     * short name here.
     */
    private val Product.workflowTypeName: String get() = when(this) {
        is Product.IdentityVerification -> "IDV"
        is Product.QualifiedElectronicSignature -> "QES"
        is Product.BankAccountVerification -> "BAV"
    }

    override fun onEvent(event: AnalyticsHandler.AnalyticsEventInfo) {
        // Callers must pass a WorkflowEvent here, because any other event type fails this cast
        // with ClassCastException.
        handleEvent(event as AnalyticsListener.WorkflowEvent)
    }

    private fun contextList() = listOf(workflowContext)

    fun handleEvent(event: AnalyticsListener.WorkflowEvent) {
        when (event) {
            is AnalyticsListener.WorkflowEvent.Started -> trackWorkflowStarted()
            is AnalyticsListener.WorkflowEvent.ProductConfigured -> trackProductConfig(event.productConfig)
            is AnalyticsListener.WorkflowEvent.ProductConfigChanged -> trackProductConfigChanged(event.productConfig)
            is AnalyticsListener.WorkflowEvent.WorkflowConfigured -> trackWorkflowConfigured(
                event.data
            )
            is AnalyticsListener.WorkflowEvent.Error -> trackError(event.throwable)
            // The product events are ProductAnalyticsTracker's.
            else -> Unit
        }
    }

    private fun trackWorkflowStarted() {
        // When no analytics interface is set, the ?. call makes this a no-op.
        FourthlineAnalytics.analyticsInterface?.trackNew(
            AnalyticsEvents.WorkflowStarted, contextList()
        )
    }

    private fun trackProductConfig(config: ProductConfig) {
    }

    private fun trackProductConfigChanged(config: ProductConfig) {
    }

    private fun trackWorkflowConfigured(event: Any?) {
        // Data of any other type is ignored, so nothing is set or tracked.
        if(event is WorkflowConfiguredEvent) {
            // The attributes go onto workflowContext first, so the context list passed to trackNew
            // below already holds them.
            workflowContext.setAttribute("business_partner", event.workflow.businessPartner.id.value)
            workflowContext.setAttribute("workflow_id", event.workflow.id.value)
            // Each product maps to its short name, so an identity verification plus a qualified
            // signature gives [IDV, QES].
            val products = event.workflow.products.map { it.workflowTypeName }
            Analytics.logEvent("workflow_configured", data = mapOf("products" to products))
            FourthlineAnalytics.analyticsInterface?.trackNew(
                AnalyticsEvents.WorkflowConfigured(products), contextList()
            )
        }
    }

    private fun trackError(e: Throwable) {
    }

}
