/*
 * Declares the vision dependency graph's entry points, redeclaring the VisionDependencies getters
 * as non-null. These cover camera focus, debug output, the legacy and current preview calculators,
 * the media codec source, analytics and the view model.
 */
package com.welrora.vision.internal;

import org.jetbrains.annotations.NotNull;

public interface VisionComponent extends VisionDependencies {

    @Override
    @NotNull
    CameraFocusManager getCameraFocusManager();

    @Override
    @NotNull
    DebugConsumer getDebugConsumer();

    @Override
    @Deprecated
    @NotNull
    LegacyPreviewCalculator getLegacyPreviewCalculator();

    @Override
    @NotNull
    MediaCodecDataSource getMediaCodecDataSource();

    @Override
    @NotNull
    PreviewCalculator getPreviewCalculator();

    @Override
    @NotNull
    VisionAnalytics getVisionAnalytics();

    @Override
    @NotNull
    VisionViewModel getVisionViewModel();

    /**
     * The builder takes a DocumentModuleCallbacks instance and returns itself, so calls chain
     * before build creates the component.
     */
    interface Builder {
        @NotNull
        Builder documentModule(@NotNull DocumentModuleCallbacks module);
        @NotNull
        VisionComponent build();
    }
}
