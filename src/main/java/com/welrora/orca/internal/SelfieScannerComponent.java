package com.welrora.orca.internal;

/**
 * Exposes the feature config and the selfie scanner view model. Its Builder takes no inputs.
 */
public interface SelfieScannerComponent {
    FeatureConfig getFeatureConfig();

    SelfieScannerViewModel getSelfieScannerViewModel();

    interface Builder {
        SelfieScannerComponent build();
    }
}
