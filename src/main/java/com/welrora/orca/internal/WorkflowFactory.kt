/*
 * Turns a generic product config and customization into a workflow product component. It casts
 * both to their workflow types, then builds the component around a WorkflowSessionFactory that
 * carries the validation code.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.ProductConfig
import com.welrora.orca.core.ProductCustomization
import com.welrora.orca.workflow.WorkflowConfig
import com.welrora.orca.workflow.WorkflowCustomizationConfig

class WorkflowFactory(private val validationCode: String) : ProductProvider<WorkflowConfig, WorkflowCustomizationConfig> {
    fun createWorkflow(
        ba: NetworkConfig,
        productConfig: ProductConfig,
        productCustomization: ProductCustomization,
        customFields: Map<String, @JvmSuppressWildcards Any>,
        onProductCompleted: OnProductCompleted
    ): ProductComponent {
        // A config or customization of another product type fails here with ClassCastException.
        val workflowConfig = (productConfig as WorkflowConfig)
        val customization = (productCustomization as WorkflowCustomizationConfig)
        return createProduct(ba, workflowConfig, customization, customFields, onProductCompleted)
    }

    override fun createProduct(
        ba: NetworkConfig?,
        productConfig: WorkflowConfig,
        productCustomization: WorkflowCustomizationConfig,
        customFields: Map<String, Any?>,
        onProductCompleted: OnProductCompleted
    ): ProductComponent {
        // Each call makes a new session factory, and that factory builds a new session.
        val factory = WorkflowSessionFactory(validationCode, productConfig, productCustomization, onProductCompleted)
        val builder = WorkflowBuilder2.builder().workflowSessionFactory(factory)
        return builder.build()
    }
}
