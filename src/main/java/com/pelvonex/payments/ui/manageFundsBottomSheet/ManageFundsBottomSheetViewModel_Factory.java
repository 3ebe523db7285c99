/*
 * Dagger factory that builds a ManageFundsBottomSheetViewModel from a DispatcherProvider and an
 * ILogger. get takes one value from each provider and passes them to newInstance, so every call
 * returns a new view model. create is the static constructor the component uses.
 */
package com.pelvonex.payments.ui.manageFundsBottomSheet;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageFundsBottomSheetViewModel_Factory implements Factory<ManageFundsBottomSheetViewModel> {
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  public ManageFundsBottomSheetViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ILogger> loggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ManageFundsBottomSheetViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    return new ManageFundsBottomSheetViewModel_Factory(dispatcherProvider, loggerProvider);
  }

  @Override
  public ManageFundsBottomSheetViewModel get() {
    // Reads the dispatcher before the logger, matching the constructor's parameter order. An
    // exception from either provider stops creation.
    return newInstance(dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static path that lets callers build the view model from values they already hold, without
   * providers.
   */
  public static ManageFundsBottomSheetViewModel newInstance(DispatcherProvider dispatcherProvider,
      ILogger logger) {
    return new ManageFundsBottomSheetViewModel(dispatcherProvider, logger);
  }
}
