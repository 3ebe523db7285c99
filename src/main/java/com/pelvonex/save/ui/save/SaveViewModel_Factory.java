/*
 * Builds a SaveViewModel from five provider-supplied dependencies plus a SaveAvailabilities value
 * given by the caller. It does not implement Factory, because get needs that runtime argument;
 * SaveViewModel_Factory_Impl exposes it as SaveViewModel.Factory.
 */
package com.pelvonex.save.ui.save;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.save.domain.useCase.SubscribeSaveSummary;
import com.pelvonex.save.ui.save.analytics.ISaveAnalytics;
import com.pelvonex.saveCommon.ui.ISaveResetEmitter;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveViewModel_Factory {
  private Provider loggerProvider;

  private Provider dispatcherProvider;

  private Provider summaryProvider;

  private Provider analyticsProvider;

  private Provider emitterProvider;

  // Provider order matches newInstance's parameters, with the caller's availabilities left out.
  public SaveViewModel_Factory(Provider loggerProvider,
      Provider dispatcherProvider,
      Provider summaryProvider, Provider analyticsProvider,
      Provider emitterProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.summaryProvider = summaryProvider;
    this.analyticsProvider = analyticsProvider;
    this.emitterProvider = emitterProvider;
  }

  // The caller's availabilities go third, between the dispatcher provider and the summary use
  // case; all other arguments are fresh provider values on each call.
  public SaveViewModel get(SaveAvailabilities availabilities) {
    return newInstance((ILogger) loggerProvider.get(), (DispatcherProvider) dispatcherProvider.get(), availabilities, (SubscribeSaveSummary) summaryProvider.get(), (ISaveAnalytics) analyticsProvider.get(), (ISaveResetEmitter) emitterProvider.get());
  }

  // Builds the view model directly from ready instances, with availabilities in the same third
  // slot.
  public static SaveViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      SaveAvailabilities availabilities, SubscribeSaveSummary summary, ISaveAnalytics analytics,
      ISaveResetEmitter emitter) {
    return new SaveViewModel(logger, dispatcherProvider, availabilities, summary, analytics, emitter);
  }
}
