/*
 * Dagger factory for a ScanRule chosen by ScanOverridesModule.selectUploadRule: get() resolves the
 * UploadService and an optional ScanRule, in that order, and passes both to the static provide.
 * The module decides between them; provide only rejects a null result with a NullPointerException.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanRule that ScanOverridesModule.selectUploadRule builds. Each get() calls the
 * module again.
 */
public final class UploadRuleSelectorFactory implements Factory<ScanRule> {
  private final ScanOverridesModule module;

  private final Provider uploadServiceProvider;

  /**
   * Yields an Optional ScanRule; an absent one still reaches selectUploadRule, which decides what
   * to return.
   */
  private final Provider uploadRuleProvider;

  public UploadRuleSelectorFactory(ScanOverridesModule module, Provider uploadServiceProvider,
      Provider uploadRuleProvider) {
    this.module = module;
    this.uploadServiceProvider = uploadServiceProvider;
    this.uploadRuleProvider = uploadRuleProvider;
  }

  @Override
  public ScanRule get() {
    return provide(this.module, (UploadService) this.uploadServiceProvider.get(),
        (Optional) this.uploadRuleProvider.get());
  }

  public static UploadRuleSelectorFactory create(ScanOverridesModule module,
      Provider uploadServiceProvider, Provider uploadRuleProvider) {
    return new UploadRuleSelectorFactory(module, uploadServiceProvider, uploadRuleProvider);
  }

  /**
   * Both values are passed to the module unchanged.
   */
  public static ScanRule provide(ScanOverridesModule instance, UploadService uploadService,
      Optional<ScanRule> uploadRule) {
    return Preconditions.checkNotNullFromProvides(instance.selectUploadRule(uploadService,
        uploadRule));
  }
}
