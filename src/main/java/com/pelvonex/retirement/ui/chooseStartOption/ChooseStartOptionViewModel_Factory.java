/*
 * Builds ChooseStartOptionViewModel from six injected dependencies: a string formatter, analytics,
 * the transfer-in availability check, the retirement account type lookup, a dispatcher provider
 * and a logger. get pulls one instance from each provider at call time and passes them to
 * newInstance, which only calls the constructor. The scope metadata is empty, so this factory adds
 * no caching, and each get yields a new view model.
 */
package com.pelvonex.retirement.ui.chooseStartOption;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType;
import com.pelvonex.retirement.domain.usecase.transfer.IsFeatureAccountTransferInAvailable;
import com.pelvonex.retirement.ui.chooseStartOption.analytics.IChooseStartOptionAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ChooseStartOptionViewModel_Factory implements Factory<ChooseStartOptionViewModel> {
  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<IChooseStartOptionAnalytics> analyticsProvider;

  private final Provider<IsFeatureAccountTransferInAvailable> availableProvider;

  private final Provider<GetRetirementAccountType> typeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  // Only the providers are stored, not their values, so no dependency is resolved until get runs.
  public ChooseStartOptionViewModel_Factory(Provider<IStringFormatter> formatterProvider, Provider<IChooseStartOptionAnalytics> analyticsProvider, Provider<IsFeatureAccountTransferInAvailable> availableProvider, Provider<GetRetirementAccountType> typeProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.formatterProvider = formatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.availableProvider = availableProvider;
    this.typeProvider = typeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChooseStartOptionViewModel get() {
    // The providers are read in the constructor's parameter order, and the arguments are passed by
    // position. If the view model's constructor changes, this call and newInstance have to change
    // with it.
    return newInstance(formatterProvider.get(), analyticsProvider.get(), availableProvider.get(), typeProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static ChooseStartOptionViewModel newInstance(IStringFormatter formatter,
      IChooseStartOptionAnalytics analytics,
      IsFeatureAccountTransferInAvailable isFeatureAccountTransferInAvailable,
      GetRetirementAccountType getRetirementAccountType, DispatcherProvider dispatcherProvider,
      ILogger logger) {
    return new ChooseStartOptionViewModel(formatter, analytics, isFeatureAccountTransferInAvailable, getRetirementAccountType, dispatcherProvider, logger);
  }
}
