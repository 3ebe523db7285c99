/*
 * Holds a settable SelfieScannerResult, alongside read-only access to a PageSource state and the
 * SelfieScannerConfig.
 */
package com.welrora.orca.internal;

import com.welrora.vision.selfie.SelfieScannerConfig;
import com.welrora.vision.selfie.SelfieScannerResult;

public interface SelfieScanner {
    SelfieScannerResult getResult();

    void setResult(SelfieScannerResult selfieScannerResult);

    PageSource getState();

    SelfieScannerConfig getConfig();
}
