/*
 * Binds DocumentErrorMapper to ErrorModule.createDocumentErrorMapper. The DocumentScannerConfig is
 * not held directly: get pulls it from its provider each time, then hands it to the module and
 * null-checks the return.
 */
package com.welrora.orca.internal;

import com.welrora.vision.document.DocumentScannerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DocumentErrorMapper from the scanner config.
 */
public final class ProvideDocumentErrorMapperFactory implements Factory<DocumentErrorMapper> {
  private final ErrorModule module;

  private final Provider<DocumentScannerConfig> documentScannerConfigProvider;

  public ProvideDocumentErrorMapperFactory(ErrorModule module,
      Provider<DocumentScannerConfig> documentScannerConfigProvider) {
    this.module = module;
    this.documentScannerConfigProvider = documentScannerConfigProvider;
  }

  /**
   * Static entry for callers already holding a config; it skips the provider but keeps the same
   * NullPointerException check.
   */
  public static DocumentErrorMapper provideDocumentErrorMapper(ErrorModule instance,
      DocumentScannerConfig documentScannerConfig) {
    return Preconditions.checkNotNullFromProvides(instance.createDocumentErrorMapper(documentScannerConfig));
  }

  public static ProvideDocumentErrorMapperFactory create(ErrorModule module,
      Provider<DocumentScannerConfig> documentScannerConfigProvider) {
    return new ProvideDocumentErrorMapperFactory(module, documentScannerConfigProvider);
  }

  @Override
  public DocumentErrorMapper get() {
    return provideDocumentErrorMapper(module, documentScannerConfigProvider.get());
  }
}
