/*
 * Launches a workflow product. launch casts the generic config and customization to workflow types
 * and delegates to launchWorkflow, which builds a ProductBuilderImpl from a launcher, a factory
 * holding validationCode and an analytics listener. It forwards every custom field, the config and
 * the customization, then registers a completion callback. On failure that callback clears the
 * analytics tenant and reports the error. On success it applies tracking consent from the session
 * and starts the first product, wrapping the caller's callback so that the tenant is cleared
 * before the final result.
 */
package com.welrora.orca.internal

import android.content.Context
import com.welrora.analytics.FourthlineAnalytics
import com.welrora.analytics.TrackingConsent
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.ProductConfig
import com.welrora.orca.core.ProductCustomization
import com.welrora.orca.workflow.WorkflowConfig
import com.welrora.orca.workflow.WorkflowCustomizationConfig
import com.welrora.orca.workflow.WorkflowDataDelegate

class ProductLauncher(
    private val validationCode: String,
    private val analyticsContext: ProductInfo,
) : ProductEntryPoint {
    /**
     * Casting to WorkflowConfig and WorkflowCustomizationConfig throws ClassCastException for
     * other types before anything is built.
     */
    override fun launch(
        context: Context,
        networkConfig: NetworkConfig?,
        config: ProductConfig,
        customization: ProductCustomization,
        params: Map<String, Any?>,
        onCompleted: OnProductCompleted
    ) {
        launchWorkflow(
            context,
            networkConfig,
            config as WorkflowConfig,
            customization as WorkflowCustomizationConfig,
            params,
            onCompleted
        )
    }

    fun launchWorkflow(
        context: Context,
        networkConfig: NetworkConfig?,
        productConfig: WorkflowConfig,
        productCustomization: WorkflowCustomizationConfig,
        customFields: Map<String, Any?>,
        onProductCompleted: OnProductCompleted
    ) {
        // The builder starts with a default WorkflowCustomizationConfig; the caller's
        // customization is applied afterwards through withCustomization.
        val productBuilder = ProductBuilderImpl(
            context = context,
            launcher = ProductLauncherImpl(
                WorkflowFactory(
                    validationCode = validationCode
                )
            ),
            customization = WorkflowCustomizationConfig(),
            analyticsTracker = WorkflowAnalyticsListener(
                workflowContext = analyticsContext
            )
        )

        // Every entry is forwarded, including "dataDelegate", which is also read again below when
        // the product starts.
        customFields.forEach { (key, value) ->
            productBuilder.customField(key, value)
        }
        productBuilder
            .withConfig(productConfig)
            .withCustomization(productCustomization)
            .onCompleted(object : OnProductCompleted {
                override fun onResult(result: Result<Any?>) {
                    // On failure the tenant is cleared, so a failed launch leaves no tenant on the
                    // global analytics interface.
                    result.exceptionOrNull()?.let { throwable ->
                        clearAnalyticsSession()
                        onProductCompleted.onResult(Result.failure(throwable))
                        return
                    }

                    // A success must carry a WorkflowMobileSession; any other value throws here.
                    val orcaSession = result.getOrThrow() as WorkflowMobileSession
                    applyTrackingConsent(orcaSession.tenantConfig.analytics, orcaSession.networkConfig.tenant)
                    // Index 0 starts the first product; the data delegate is null when the entry
                    // is missing or is not a WorkflowDataDelegate.
                    productAt(
                        context,
                        0,
                        orcaSession,
                        productCustomization.flavor,
                        customFields["dataDelegate"] as? WorkflowDataDelegate,
                        // The tenant is cleared once the product flow has finished.
                        object : OnProductCompleted {
                            override fun onResult(result: Result<Any?>) {
                                // The tenant is cleared before the caller is notified, whether the
                                // product succeeded or failed.
                                clearAnalyticsSession()
                                onProductCompleted.onResult(result)
                            }
                        },
                    )
                }
            })
    }

    private fun clearAnalyticsSession() {
        // When the global analytics interface is null, nothing is cleared.
        val session = FourthlineAnalytics.analyticsInterface
        session?.setTenant(null)
    }

    private fun applyTrackingConsent(consent: TrackingConsent?, tenant: String?) {
        // Only GRANTED sets the tenant; for example, a null consent falls to NOT_GRANTED and
        // leaves the tenant untouched.
        return if (consent == TrackingConsent.GRANTED) {
            FourthlineAnalytics.analyticsInterface?.setTenant(tenant)
            FourthlineAnalytics.setTrackingConsent(TrackingConsent.GRANTED)
        } else {
            FourthlineAnalytics.setTrackingConsent(TrackingConsent.NOT_GRANTED)
        }
    }
}
