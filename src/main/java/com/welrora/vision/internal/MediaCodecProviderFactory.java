/*
 * Builds the MediaCodecDataSource by passing VisionInfo, a MediaCodecSizeCalculator and
 * MediaCodecSettings to the document module config, rejecting null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MediaCodecProviderFactory implements Factory<MediaCodecDataSource> {
  public static MediaCodecDataSource provideMediaCodecProvider(DocumentModuleConfig module,
      VisionInfo visionInfo, MediaCodecSizeCalculator codecSize, MediaCodecSettings codecSettings) {
    return Preconditions.checkNotNullFromProvides(module.provideMediaCodecProvider(visionInfo, codecSize, codecSettings));
  }
}
