package com.welrora.orca.internal;

import com.welrora.vision.document.DocumentScannerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives a DocumentScannerConfig from the current KycDocumentStep via OnboardingModule.
 */
public final class ProvideScannerConfigFactory implements Factory<DocumentScannerConfig> {
  private final OnboardingModule module;

  private final Provider<KycDocumentStep> arg1Provider;

  public ProvideScannerConfigFactory(OnboardingModule module,
      Provider<KycDocumentStep> arg1Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
  }

  public static ProvideScannerConfigFactory create(OnboardingModule module,
      Provider<KycDocumentStep> arg1Provider) {
    return new ProvideScannerConfigFactory(module, arg1Provider);
  }

  public static DocumentScannerConfig provideScannerConfig(OnboardingModule instance,
      KycDocumentStep arg1) {
    return Preconditions.d(instance.provideScannerConfig(arg1));
  }

  /**
   * The step is resolved on each call, so each config follows whatever step the provider returns
   * at that moment.
   */
  @Override
  public DocumentScannerConfig get() {
    return provideScannerConfig(module, arg1Provider.get());
  }
}
