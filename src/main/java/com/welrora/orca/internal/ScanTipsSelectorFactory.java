/*
 * Adapts ScanOverridesModule.selectScanTips to an injection factory: get() reads an Optional of
 * tips from an untyped provider and passes it with the module to the static provide.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanTips that ScanOverridesModule.selectScanTips builds. Each get() calls the module
 * again.
 */
public final class ScanTipsSelectorFactory implements Factory<ScanTips> {
  private final ScanOverridesModule module;

  private final Provider scanTipsProvider;

  public ScanTipsSelectorFactory(ScanOverridesModule module, Provider scanTipsProvider) {
    this.module = module;
    this.scanTipsProvider = scanTipsProvider;
  }

  @Override
  public ScanTips get() {
    return provide(this.module, (Optional) this.scanTipsProvider.get());
  }

  public static ScanTipsSelectorFactory create(ScanOverridesModule module,
      Provider scanTipsProvider) {
    return new ScanTipsSelectorFactory(module, scanTipsProvider);
  }

  public static ScanTips provide(ScanOverridesModule instance, Optional<ScanTips> scanTips) {
    // The module falls back to a new ScanTips when the Optional is absent. A null result would
    // throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.selectScanTips(scanTips));
  }
}
