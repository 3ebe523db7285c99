/*
 * Resolves a KycDocumentStep and passes it to ScreenDependencyFactory.documentScannerConfig,
 * returning the resulting DocumentScannerConfig. The step is resolved on every get and nothing is
 * cached, so each call reflects whatever step the provider yields at that moment. The static
 * provideScannerConfig throws NullPointerException if the module returns null.
 */
package com.welrora.orca.internal;

import com.welrora.vision.document.DocumentScannerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives a DocumentScannerConfig from the current KycDocumentStep via ScreenDependencyFactory.
 */
public final class ProvideScannerConfigFactory implements Factory<DocumentScannerConfig> {
  private final ScreenDependencyFactory module;

  private final Provider<KycDocumentStep> arg1Provider;

  public ProvideScannerConfigFactory(ScreenDependencyFactory module,
      Provider<KycDocumentStep> arg1Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
  }

  public static ProvideScannerConfigFactory create(ScreenDependencyFactory module,
      Provider<KycDocumentStep> arg1Provider) {
    return new ProvideScannerConfigFactory(module, arg1Provider);
  }

  public static DocumentScannerConfig provideScannerConfig(ScreenDependencyFactory instance,
      KycDocumentStep arg1) {
    return Preconditions.checkNotNullFromProvides(instance.documentScannerConfig(arg1));
  }

  @Override
  public DocumentScannerConfig get() {
    return provideScannerConfig(module, arg1Provider.get());
  }
}
