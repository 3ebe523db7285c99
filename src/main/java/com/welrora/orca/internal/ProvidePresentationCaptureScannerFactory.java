/*
 * Dagger factory for CaptureScanner, built by PresentationModule.createTinRepository from a
 * DocumentFlowDataBundle and a KycTinConfigProvider. It mirrors ProvideOrcaCaptureScannerFactory
 * field for field; only the module type differs. get resolves the bundle, then the config
 * provider, and passes both through provideCaptureScanner, which throws NullPointerException if
 * the module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresentationCaptureScannerFactory implements Factory<CaptureScanner> {
  private final PresentationModule module;

  /**
   * Read on every get, so each scanner sees the bundle the provider returns at that call.
   */
  private final Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider;

  private final Provider<KycTinConfigProvider> kycTinConfigProvider;

  public ProvidePresentationCaptureScannerFactory(PresentationModule module,
      Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider,
      Provider<KycTinConfigProvider> kycTinConfigProvider) {
    this.module = module;
    this.documentFlowDataBundleProvider = documentFlowDataBundleProvider;
    this.kycTinConfigProvider = kycTinConfigProvider;
  }

  /**
   * Static path for callers with both values; it skips the providers but keeps the null check.
   */
  public static CaptureScanner provideCaptureScanner(PresentationModule instance,
      DocumentFlowDataBundle documentFlowDataBundle,
      KycTinConfigProvider kycTinConfigProvider2) {
    return Preconditions.checkNotNullFromProvides(instance.createTinRepository(documentFlowDataBundle, kycTinConfigProvider2));
  }

  public static ProvidePresentationCaptureScannerFactory create(PresentationModule module,
      Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider,
      Provider<KycTinConfigProvider> kycTinConfigProvider) {
    return new ProvidePresentationCaptureScannerFactory(module, documentFlowDataBundleProvider, kycTinConfigProvider);
  }

  @Override
  public CaptureScanner get() {
    return provideCaptureScanner(module, documentFlowDataBundleProvider.get(), kycTinConfigProvider.get());
  }
}
