/*
 * Dagger factory for a ScanRule: get() resolves an UploadStatus from its provider and passes it to
 * the static provide, which calls KycProvidersModule.provideUploadRule and throws if the module
 * returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanRule that KycProvidersModule.provideUploadRule builds. Each get() calls the
 * module again.
 */
public final class UploadRuleFactory implements Factory<ScanRule> {
  private final KycProvidersModule module;

  private final Provider uploadStatusProvider;

  public UploadRuleFactory(KycProvidersModule module, Provider uploadStatusProvider) {
    this.module = module;
    this.uploadStatusProvider = uploadStatusProvider;
  }

  @Override
  public ScanRule get() {
    // The status is resolved again on each call, so each rule is built from whatever status the
    // provider returns at that call.
    return provide(this.module, (UploadStatus) this.uploadStatusProvider.get());
  }

  public static UploadRuleFactory create(KycProvidersModule module, Provider uploadStatusProvider) {
    return new UploadRuleFactory(module, uploadStatusProvider);
  }

  public static ScanRule provide(KycProvidersModule instance, UploadStatus uploadStatus) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadRule(uploadStatus));
  }
}
