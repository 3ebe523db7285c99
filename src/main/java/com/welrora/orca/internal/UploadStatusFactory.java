/*
 * Dagger factory for an UploadStatus: get() resolves the UploadService from its provider and
 * passes it to the static provide, which calls KycModule.provideUploadStatus and throws instead of
 * returning null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UploadStatus that KycModule.provideUploadStatus builds. Each get() calls the module
 * again.
 */
public final class UploadStatusFactory implements Factory<UploadStatus> {
  private final KycModule module;

  private final Provider uploadServiceProvider;

  public UploadStatusFactory(KycModule module, Provider uploadServiceProvider) {
    this.module = module;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  @Override
  public UploadStatus get() {
    return provide(this.module, (UploadService) this.uploadServiceProvider.get());
  }

  public static UploadStatusFactory create(KycModule module, Provider uploadServiceProvider) {
    return new UploadStatusFactory(module, uploadServiceProvider);
  }

  /**
   * Usable with an UploadService already in hand; the result is the enum value the module picks
   * for it.
   */
  public static UploadStatus provide(KycModule instance, UploadService uploadService) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadStatus(uploadService));
  }
}
