/*
 * Assembles FrameMetadata from three providers. On each get() it resolves a TimestampProvider, a
 * plugin List and an UploadService, in that order. It then passes them with the held CameraModule
 * to provideFrameMetadata through the static provide. The static provide serves callers that
 * already hold the three values.
 */
package com.welrora.orca.internal;

import com.welrora.core.internal.TimestampProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Supplies the FrameMetadata that CameraModule.provideFrameMetadata builds. Each get() calls the
 * module again.
 */
public final class FrameMetadataFactory implements Factory<FrameMetadata> {
  private final CameraModule module;

  private final Provider timestampProviderProvider;

  /**
   * Raw Provider of the plugin list: get() casts its value to a raw List, so the element types are
   * not checked here.
   */
  private final Provider pluginsProvider;

  private final Provider uploadServiceProvider;

  public FrameMetadataFactory(CameraModule module, Provider timestampProviderProvider,
      Provider pluginsProvider, Provider uploadServiceProvider) {
    this.module = module;
    this.timestampProviderProvider = timestampProviderProvider;
    this.pluginsProvider = pluginsProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  @Override
  public FrameMetadata get() {
    return provide(this.module, (TimestampProvider) this.timestampProviderProvider.get(),
        (List) this.pluginsProvider.get(), (UploadService) this.uploadServiceProvider.get());
  }

  public static FrameMetadataFactory create(CameraModule module,
      Provider timestampProviderProvider, Provider pluginsProvider,
      Provider uploadServiceProvider) {
    return new FrameMetadataFactory(module, timestampProviderProvider, pluginsProvider,
        uploadServiceProvider);
  }

  public static FrameMetadata provide(CameraModule instance, TimestampProvider timestampProvider,
      List plugins, UploadService uploadService) {
    // checkNotNullFromProvides turns a null from provideFrameMetadata into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFrameMetadata(timestampProvider,
        plugins, uploadService));
  }
}
