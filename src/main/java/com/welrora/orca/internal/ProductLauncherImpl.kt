package com.welrora.orca.internal

import android.content.Context
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.ProductConfig
import com.welrora.orca.core.ProductCustomization
import com.welrora.orca.core.internal.activity.OrcaActivity
import com.welrora.orca.launchActivity

/**
 * Constructs and starts the product to run.
 */
internal class ProductLauncherImpl(
    private val productFactory: ProductProvider<*, *>
) : ProductEntryPoint {

    override fun launch(
        context: Context,
        networkConfig: NetworkConfig?,
        productConfig: ProductConfig,
        productCustomization: ProductCustomization,
        customFields: Map<String, Any?>,
        onProductCompleted: OnProductCompleted
    ) {
        // The client callback reaches the component only through a CompletionForwarder. The cast
        // is unchecked: a config of another product's type fails inside the factory.
        @Suppress("UNCHECKED_CAST")
        (productFactory as ProductProvider<ProductConfig, ProductCustomization>).createProduct(
            networkConfig,
            productConfig,
            productCustomization,
            customFields,
            CompletionForwarder(onProductCompleted)
        ).let { component ->
            OrcaActivity.prepareProduct(component)
            // prepareProduct runs before launchActivity, so the component is handed to
            // OrcaActivity before the activity is started.
            launchActivity(context)
        }
    }

}
