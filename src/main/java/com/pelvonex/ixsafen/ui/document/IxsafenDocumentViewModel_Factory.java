/*
 * Builds IxsafenDocumentViewModel objects whose key string is known only when one is requested, so
 * it offers get(String) instead of implementing Factory. IxsafenDocumentViewModel_Factory_Impl
 * adapts it to the view model's own Factory interface. The six injected dependencies come from
 * providers held here, and the caller's key is placed among them.
 */
package com.pelvonex.ixsafen.ui.document;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.ixsafen.domain.usecase.CreateIxsafenCheck;
import com.pelvonex.ixsafen.domain.usecase.CreateIxsafenClassicConfig;
import com.pelvonex.ixsafen.domain.usecase.GetIxsafenSupportedDocuments;
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IxsafenDocumentViewModel_Factory {
  private Provider<GetIxsafenSupportedDocuments> documentsProvider;

  private Provider<CreateIxsafenClassicConfig> configProvider;

  private Provider<CreateIxsafenCheck> checkProvider;

  private Provider<IIxsafenAnalytics> analyticsProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public IxsafenDocumentViewModel_Factory(Provider<GetIxsafenSupportedDocuments> documentsProvider,
      Provider<CreateIxsafenClassicConfig> configProvider, Provider<CreateIxsafenCheck> checkProvider,
      Provider<IIxsafenAnalytics> analyticsProvider, Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.documentsProvider = documentsProvider;
    this.configProvider = configProvider;
    this.checkProvider = checkProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call builds a new view model. The key goes in fifth, between analytics and logger, which
   * is the position of params in the constructor, so a key "x" passed to create on the Impl
   * reaches the view model as params "x".
   */
  public IxsafenDocumentViewModel get(String key) {
    return newInstance(documentsProvider.get(), configProvider.get(), checkProvider.get(), analyticsProvider.get(), key, loggerProvider.get(), dispatcherProvider.get());
  }

  public static IxsafenDocumentViewModel newInstance(GetIxsafenSupportedDocuments documents,
      CreateIxsafenClassicConfig config, CreateIxsafenCheck check, IIxsafenAnalytics analytics,
      String params, ILogger logger, DispatcherProvider dispatcher) {
    return new IxsafenDocumentViewModel(documents, config, check, analytics, params, logger, dispatcher);
  }
}
