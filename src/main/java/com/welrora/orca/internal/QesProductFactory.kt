/*
 * Builds the QES product's component: it puts the network config, product config, customization
 * and completion callback into AppModule2, then builds ComponentFactory2 from that module. QES
 * cannot be built without a network config, so a null one makes error() throw
 * IllegalStateException before any component exists.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted

internal class QesProductFactory : ProductProvider<ProductConfigQes, ProductCustomizationConfig> {
    override fun createProduct(
        networkConfig: NetworkConfig?,
        productConfig: ProductConfigQes,
        productCustomization: ProductCustomizationConfig,
        customFields: Map<String, Any?>,
        onProductCompleted: OnProductCompleted
    ): ProductComponent =
        ComponentFactory2.builder()
            .appModule(
                AppModule2(
                    networkConfig = networkConfig ?: error("Acme developer error. NetworkConfig for QES is not available."),
                    productConfig = productConfig,
                    productCustomization = productCustomization,
                    onProductCompleted = onProductCompleted,
                )
            )
            .build()
}
