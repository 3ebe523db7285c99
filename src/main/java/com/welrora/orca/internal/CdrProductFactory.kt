/*
 * Builds a CDR product component by wrapping the CDR config, customization and completion callback
 * in CdrDependencies and passing them to the builder from ProductBuilderProvider. The untyped
 * create entry point narrows generic product types to their CDR forms, then delegates to
 * createProduct.
 */
package com.welrora.orca.internal

import com.welrora.orca.cdr.CdrConfig
import com.welrora.orca.cdr.CdrCustomizationConfig
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.ProductConfig
import com.welrora.orca.core.ProductCustomization

internal class CdrProductFactory : ProductProvider<CdrConfig, CdrCustomizationConfig> {
    /**
     * Unchecked casts: passing a non-CDR config or customization throws ClassCastException here.
     */
    fun create(
        networkConfig: NetworkConfig?,
        config: ProductConfig,
        customization: ProductCustomization,
        customFields: Map<String, Any?>,
        onProductCompleted: OnProductCompleted,
    ): ProductComponent = createProduct(
        networkConfig,
        config as CdrConfig,
        customization as CdrCustomizationConfig,
        customFields,
        onProductCompleted
    )

     override fun createProduct(
        networkConfig: NetworkConfig?,
        productConfig: CdrConfig,
        productCustomization: CdrCustomizationConfig,
        customFields: Map<String, Any?>,
        onProductCompleted: OnProductCompleted,
    ): ProductComponent {
        // Each call obtains a builder and builds a new component.
        return ProductBuilderProvider.builder().cdrDependencies(
            CdrDependencies(
                configuration = productConfig,
                customizationConfig = productCustomization,
                completionBlock = onProductCompleted
            )
        ).build()
    }
}
