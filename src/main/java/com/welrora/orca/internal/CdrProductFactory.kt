package com.welrora.orca.internal

import com.welrora.orca.cdr.CdrConfig
import com.welrora.orca.cdr.CdrCustomizationConfig
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.ProductConfig
import com.welrora.orca.core.ProductCustomization

internal class CdrProductFactory : ComponentBuilder {
    /**
     * The unchecked casts throw ClassCastException if the config or customization passed in is not
     * the CDR type.
     */
    override fun create(
        networkConfig: NetworkConfig?,
        config: ProductConfig,
        customization: ProductCustomization,
        customFields: Map<String, String>,
        onProductCompleted: OnProductCompleted,
    ): Product = createCdrProduct(
        networkConfig,
        config as CdrConfig,
        customization as CdrCustomizationConfig,
        customFields,
        onProductCompleted
    )

     fun createCdrProduct(
        networkConfig: NetworkConfig?,
        productConfig: CdrConfig,
        productCustomization: CdrCustomizationConfig,
        customFields: Map<String, String>,
        onProductCompleted: OnProductCompleted,
    ): Product {
        // Asks the provider for a builder on every call, so each product is built from fresh
        // dependencies.
        return ProductBuilderProvider.get().dependencies(
            CdrDependencies(
                productConfig = productConfig,
                productCustomization = productCustomization,
                onProductCompleted = onProductCompleted
            )
        ).build()
    }
}
