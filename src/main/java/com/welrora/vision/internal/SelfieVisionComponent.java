/*
 * Narrows the VisionDependencies getters to non-null results for the selfie scanner. Its Builder
 * takes a SelfieModule before build returns the component.
 */
package com.welrora.vision.internal;

import org.jetbrains.annotations.NotNull;

public interface SelfieVisionComponent extends VisionDependencies {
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

  interface Builder {
    /**
     * Returns the builder, so setting the module and calling build can be chained.
     */
    @NotNull
    Builder selfieModule(@NotNull SelfieModule module);

    @NotNull
    SelfieVisionComponent build();
  }
}
