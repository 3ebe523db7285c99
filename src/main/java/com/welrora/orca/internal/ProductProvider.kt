package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted

/**
 * Builds the component that runs one product, from the product's config and customization.
 */
interface ProductProvider<C, Z> {
    fun createProduct(
        networkConfig: NetworkConfig?,
        productConfig: C,
        productCustomization: Z,
        customFields: Map<String, Any?>,
        onProductCompleted: OnProductCompleted
    ): ProductComponent
}
