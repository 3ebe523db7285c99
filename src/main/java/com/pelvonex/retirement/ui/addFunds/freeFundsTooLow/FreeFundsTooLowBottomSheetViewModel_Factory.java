/*
 * Supplies FreeFundsTooLowBottomSheetViewModel instances that need a RetirementAccountType known
 * only at call time. The mapper, dispatcher and logger come from providers held as fields, while
 * the caller passes the account type into get. The class does not implement Factory because its
 * get takes an argument, so FreeFundsTooLowBottomSheetViewModel_Factory_Impl wraps it for
 * injection.
 */
package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FreeFundsTooLowBottomSheetViewModel_Factory {
  private final Provider<MapToFreeFundsTooLowState> stateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public FreeFundsTooLowBottomSheetViewModel_Factory(
      Provider<MapToFreeFundsTooLowState> stateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.stateProvider = stateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public FreeFundsTooLowBottomSheetViewModel get(RetirementAccountType accountType) {
    return newInstance(accountType, stateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static path that skips the providers, for use when all four values are already at hand; the
   * argument order mirrors the view model constructor.
   */
  public static FreeFundsTooLowBottomSheetViewModel newInstance(RetirementAccountType accountType,
      MapToFreeFundsTooLowState state, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new FreeFundsTooLowBottomSheetViewModel(accountType, state, dispatcherProvider, logger);
  }
}
