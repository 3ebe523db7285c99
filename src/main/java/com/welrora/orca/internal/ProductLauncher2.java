/*
 * Declares one launch operation that takes network and product settings, a customization, a raw
 * Map of extra data and a completion callback, and returns a Product.
 */
package com.welrora.orca.internal;

import com.welrora.orca.core.OnProductCompleted;
import com.welrora.orca.core.ProductConfig;
import com.welrora.orca.core.ProductCustomization;

import java.util.Map;

public interface ProductLauncher2 {

    Product launch(
        NetworkConfig networkConfig,
        ProductConfig config,
        ProductCustomization customization,
        Map additionalData,
        OnProductCompleted onCompleted
    );

}
