/*
 * Adapts ScannerModule.provideScannerTexts to Dagger's Factory: create stores the module and two
 * raw providers, and get resolves both providers and passes their values to the static provide,
 * which calls the module and rejects a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScannerTexts that ScannerModule.provideScannerTexts builds. Each get() calls the
 * module again.
 */
public final class ScannerTextsFactory implements Factory<ScannerTexts> {
  private final ScannerModule module;

  private final Provider stringResourcesProvider;

  private final Provider uploadServiceProvider;

  public ScannerTextsFactory(ScannerModule module, Provider stringResourcesProvider,
      Provider uploadServiceProvider) {
    this.module = module;
    this.stringResourcesProvider = stringResourcesProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  @Override
  public ScannerTexts get() {
    // The raw providers are cast here, so a provider that yields another type fails with
    // ClassCastException before the module is called.
    return provide(this.module, (StringResources) this.stringResourcesProvider.get(),
        (UploadService) this.uploadServiceProvider.get());
  }

  public static ScannerTextsFactory create(ScannerModule module, Provider stringResourcesProvider,
      Provider uploadServiceProvider) {
    return new ScannerTextsFactory(module, stringResourcesProvider, uploadServiceProvider);
  }

  public static ScannerTexts provide(ScannerModule instance, StringResources stringResources,
      UploadService uploadService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScannerTexts(stringResources,
        uploadService));
  }
}
