/*
 * Dagger factory for UploadPolicy: get() resolves the FlowContext from its provider and passes it
 * to the static provide, which calls ScannerUploadModule.provideUploadPolicy and rejects a null
 * result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UploadPolicy that ScannerUploadModule.provideUploadPolicy builds. Each get() calls
 * the module again.
 */
public final class UploadPolicyFactory implements Factory<UploadPolicy> {
  private final ScannerUploadModule module;

  private final Provider flavorProvider;

  public UploadPolicyFactory(ScannerUploadModule module, Provider flavorProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public UploadPolicy get() {
    return provide(this.module, (FlowContext) this.flavorProvider.get());
  }

  public static UploadPolicyFactory create(ScannerUploadModule module, Provider flavorProvider) {
    return new UploadPolicyFactory(module, flavorProvider);
  }

  /**
   * Callers already holding a FlowContext can use this directly and get the same null check as
   * get().
   */
  public static UploadPolicy provide(ScannerUploadModule instance, FlowContext flavor) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadPolicy(flavor));
  }
}
