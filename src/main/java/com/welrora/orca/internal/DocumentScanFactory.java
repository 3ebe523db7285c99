/*
 * Supplies ViewCallbacks by resolving four inputs, a scanner configuration, an identity record, a
 * DocumentContentProvider and a DateFormatter, and handing them with the DocumentFlowModule to
 * provideDocumentStateProvider. get() resolves all four on every call, in declaration order, and
 * the static methods allow building the factory or the value directly.
 */
package com.welrora.orca.internal;

import com.welrora.vision.document.DocumentScannerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentScanFactory implements Factory<ViewCallbacks> {
  private final DocumentFlowModule module;

  private final Provider<DocumentScannerConfig> documentScannerConfigProvider;

  private final Provider<IdentityRecord> identityRecordProvider;

  /**
   * Holds the Provider that yields the DocumentContentProvider instance passed on as
   * sharedProvider.
   */
  private final Provider<DocumentContentProvider> sharedProvider401Provider;

  /**
   * Yields the DateFormatter that reaches the module as its fourth argument, analysisSettings.
   */
  private final Provider<DateFormatter> analysisSettingsProvider;

  public DocumentScanFactory(DocumentFlowModule module,
      Provider<DocumentScannerConfig> documentScannerConfigProvider,
      Provider<IdentityRecord> identityRecordProvider,
      Provider<DocumentContentProvider> sharedProvider401Provider,
      Provider<DateFormatter> analysisSettingsProvider) {
    this.module = module;
    this.documentScannerConfigProvider = documentScannerConfigProvider;
    this.identityRecordProvider = identityRecordProvider;
    this.sharedProvider401Provider = sharedProvider401Provider;
    this.analysisSettingsProvider = analysisSettingsProvider;
  }

  @Override
  public ViewCallbacks get() {
    return provideViewCallbacks(module, documentScannerConfigProvider.get(), identityRecordProvider.get(), sharedProvider401Provider.get(), analysisSettingsProvider.get());
  }

  public static DocumentScanFactory create(DocumentFlowModule module,
      Provider<DocumentScannerConfig> documentScannerConfigProvider,
      Provider<IdentityRecord> identityRecordProvider,
      Provider<DocumentContentProvider> sharedProvider401Provider,
      Provider<DateFormatter> analysisSettingsProvider) {
    return new DocumentScanFactory(module, documentScannerConfigProvider, identityRecordProvider, sharedProvider401Provider, analysisSettingsProvider);
  }

  /**
   * DocumentContentProvider is a type name here, not a Provider; the instance goes straight to the
   * module.
   */
  public static ViewCallbacks provideViewCallbacks(DocumentFlowModule instance,
      DocumentScannerConfig documentScannerConfig, IdentityRecord identityRecord,
      DocumentContentProvider sharedProvider, DateFormatter analysisSettings) {
    // The module method is provideDocumentStateProvider, yet its result is typed ViewCallbacks
    // here; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentStateProvider(documentScannerConfig, identityRecord, sharedProvider, analysisSettings));
  }
}
