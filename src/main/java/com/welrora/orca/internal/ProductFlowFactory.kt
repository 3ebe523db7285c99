/*
 * Builds the product's dependency graph as a Dagger-generated OrcaComponent whose single app
 * module, BavProductModule, receives the network config, product config, customization and
 * completion callback.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted

internal class ProductFlowFactory : ProductProvider<ProductConfigImpl, ProductCustomizationConfig> {

    override fun createProduct(
        networkConfig: NetworkConfig?,
        productConfig: ProductConfigImpl,
        productCustomization: ProductCustomizationConfig,
        customFields: Map<String, Any?>,
        onProductCompleted: OnProductCompleted
    ): ProductComponent {
        // A null networkConfig throws IllegalStateException before any module or component is
        // built, so callers must supply one.
        val p = DaggerOrcaComponent.builder()
            .setAppModule(
                BavProductModule(
                    networkConfig ?: throw IllegalStateException(
                        "Acme developer error."
                                + " NetworkConfig for BAV is not available."
                    ),
                    productConfig,
                    productCustomization,
                    onProductCompleted
                )
            )
            .build()
        return p
    }
}
