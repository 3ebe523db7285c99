/*
 * Builds ChangeCardLimitsFailureBottomSheetViewModel from three injected dependencies plus a
 * ChangeCardLimitsEntry chosen at call time. It does not implement Factory, because the entry
 * cannot come from the container. Instead,
 * ChangeCardLimitsFailureBottomSheetViewModel_Factory_Impl calls get(argument). That call resolves
 * the logger, dispatcher-provider and ChangeCardLimits providers and hands all four values to
 * newInstance.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.failure;

import com.pelvonex.eWallet.domain.model.limits.ChangeCardLimits;
import com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.ChangeCardLimitsEntry;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeCardLimitsFailureBottomSheetViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<ChangeCardLimits> limitsProvider;

  public ChangeCardLimitsFailureBottomSheetViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ChangeCardLimits> limitsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.limitsProvider = limitsProvider;
  }

  /**
   * Nothing is cached here, so two calls with the same entry return two separate view models. The
   * entry is passed last, after the three provider values, as in the constructor.
   */
  public ChangeCardLimitsFailureBottomSheetViewModel get(ChangeCardLimitsEntry argument) {
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), limitsProvider.get(), argument);
  }

  public static ChangeCardLimitsFailureBottomSheetViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, ChangeCardLimits limits,
      ChangeCardLimitsEntry argument) {
    return new ChangeCardLimitsFailureBottomSheetViewModel(logger, dispatcherProvider, limits, argument);
  }
}
