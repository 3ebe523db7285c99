/*
 * Builds FieldBottomSheetViewModel from a FieldBottomSheetType supplied at call time, plus a
 * dispatcher provider and a logger taken from Dagger providers. It does not implement Factory,
 * because get needs that runtime argument. The matching _Impl class exposes it through the
 * IFieldBottomSheetViewModel interface.
 */
package com.pelvonex.instrumentinfo.ui.bottomsheet;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FieldBottomSheetViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public FieldBottomSheetViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call reads both providers again and builds a new view model, with type passed through
   * unchanged as the first constructor argument.
   */
  public FieldBottomSheetViewModel get(FieldBottomSheetType type) {
    return newInstance(type, dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Parameter order has to match the FieldBottomSheetViewModel constructor, because values are
   * passed by position.
   */
  public static FieldBottomSheetViewModel newInstance(FieldBottomSheetType type,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new FieldBottomSheetViewModel(type, dispatcherProvider, logger);
  }

  public static FieldBottomSheetViewModel_Factory create(Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    return new FieldBottomSheetViewModel_Factory(dispatcherProvider, loggerProvider);
  }
}
