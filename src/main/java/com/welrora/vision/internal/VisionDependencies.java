/*
 * Accessor interface exposing the vision layer's shared objects: the view model, focus manager,
 * preview calculators, debug consumer, media codec source and analytics, each declared non-null.
 */
package com.welrora.vision.internal;

import org.jetbrains.annotations.NotNull;

public interface VisionDependencies {
    @NotNull
    VisionViewModel getVisionViewModel();

    @NotNull
    CameraFocusManager getCameraFocusManager();

    /**
     * Deprecated: the android.graphics form of PreviewCalculator, for the View-based ScannerView.
     */
    @kotlin.Deprecated(message = "Legacy preview calculator")
    @NotNull
    LegacyPreviewCalculator getLegacyPreviewCalculator();

    @NotNull
    PreviewCalculator getPreviewCalculator();

    @NotNull
    DebugConsumer getDebugConsumer();

    @NotNull
    MediaCodecDataSource getMediaCodecDataSource();

    @NotNull
    VisionAnalytics getVisionAnalytics();
}
