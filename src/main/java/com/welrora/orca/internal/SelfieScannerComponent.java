/*
 * Exposes a FeatureConfig and a SelfieScannerViewModel; its Builder builds with no arguments.
 */
package com.welrora.orca.internal;

import com.welrora.core.FeatureConfig;

public interface SelfieScannerComponent {
    FeatureConfig getFeatureConfig();

    SelfieScannerViewModel getSelfieScannerViewModel();

    interface Builder {
        SelfieScannerComponent build();
    }
}
