/*
 * Listener that a scanner reports to as it advances through its steps, receiving per-step and
 * final results as Try values. getScannerLevelCallbacksAllowed lets the implementer say whether
 * scanner-level callbacks may be sent.
 */
package com.welrora.vision.internal;

import com.welrora.core.internal.Try;

import org.jetbrains.annotations.NotNull;

public interface ScannerCallbacks {
    void onMoveToNextStep();

    void onResetCurrentStep(Object step);

    void onStepUpdate(Object update);

    void reset();

    void onScannerResult(@NotNull Try<? extends ScanResult> result);

    void onStart();

    void onStepResult(@NotNull Try<? extends ImageHolder> result);

    void onStepsSizeUpdate(int size);

    void onTakeSnapshot();

    boolean getScannerLevelCallbacksAllowed();
}
