/*
 * Dagger factory for UploadRepository: get() resolves the ScanRepository from its provider and
 * passes it to the static provide, which calls ScannerUploadModule.provideUploadRepository and
 * rejects a null result with a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UploadRepository that ScannerUploadModule.provideUploadRepository builds. Each get()
 * calls the module again.
 */
public final class UploadRepositoryFactory implements Factory<UploadRepository> {
  private final ScannerUploadModule module;

  private final Provider scanRepositoryProvider;

  public UploadRepositoryFactory(ScannerUploadModule module, Provider scanRepositoryProvider) {
    this.module = module;
    this.scanRepositoryProvider = scanRepositoryProvider;
  }

  @Override
  public UploadRepository get() {
    // A provider value of another type fails this cast with a ClassCastException.
    return provide(this.module, (ScanRepository) this.scanRepositoryProvider.get());
  }

  /**
   * Only wraps the constructor; the ScanRepository provider is not asked until get() is called.
   */
  public static UploadRepositoryFactory create(ScannerUploadModule module,
      Provider scanRepositoryProvider) {
    return new UploadRepositoryFactory(module, scanRepositoryProvider);
  }

  public static UploadRepository provide(ScannerUploadModule instance,
      ScanRepository scanRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadRepository(scanRepository));
  }
}
