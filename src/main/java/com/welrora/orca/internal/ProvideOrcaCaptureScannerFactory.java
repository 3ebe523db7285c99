/*
 * Dagger factory for CaptureScanner from OrcaModule2, fed a DocumentFlowDataBundle and a
 * KycTinConfigProvider. get resolves the bundle, then the config provider, and passes both to
 * createTinRepository; checkNotNullFromProvides turns a null into NullPointerException.
 * ProvidePresentationCaptureScannerFactory builds the same type from identical inputs via
 * PresentationModule.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOrcaCaptureScannerFactory implements Factory<CaptureScanner> {
  private final OrcaModule2 module;

  private final Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider;

  /**
   * Holds a Provider of KycTinConfigProvider, so get unwraps one level before calling the module.
   */
  private final Provider<KycTinConfigProvider> kycTinConfigProvider;

  public ProvideOrcaCaptureScannerFactory(OrcaModule2 module,
      Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider,
      Provider<KycTinConfigProvider> kycTinConfigProvider) {
    this.module = module;
    this.documentFlowDataBundleProvider = documentFlowDataBundleProvider;
    this.kycTinConfigProvider = kycTinConfigProvider;
  }

  public static CaptureScanner provideCaptureScanner(OrcaModule2 instance,
      DocumentFlowDataBundle documentFlowDataBundle,
      KycTinConfigProvider kycTinConfigProvider2) {
    // The CaptureScanner is whatever OrcaModule2.createTinRepository returns for these two inputs.
    return Preconditions.checkNotNullFromProvides(instance.createTinRepository(documentFlowDataBundle, kycTinConfigProvider2));
  }

  public static ProvideOrcaCaptureScannerFactory create(OrcaModule2 module,
      Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider,
      Provider<KycTinConfigProvider> kycTinConfigProvider) {
    return new ProvideOrcaCaptureScannerFactory(module, documentFlowDataBundleProvider, kycTinConfigProvider);
  }

  @Override
  public CaptureScanner get() {
    return provideCaptureScanner(module, documentFlowDataBundleProvider.get(), kycTinConfigProvider.get());
  }
}
