package com.welrora.orca.internal

import android.content.Context
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.ProductConfig
import com.welrora.orca.core.ProductCustomization

/**
 * Starts a product in the given context; [onCompleted] gets its result when it ends.
 */
interface ProductEntryPoint {
    fun launch(
        context: Context,
        networkConfig: NetworkConfig?,
        config: ProductConfig,
        customization: ProductCustomization,
        params: Map<String, Any?>,
        onCompleted: OnProductCompleted
    )
}
