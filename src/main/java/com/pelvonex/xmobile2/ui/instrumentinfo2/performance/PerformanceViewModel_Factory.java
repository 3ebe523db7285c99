/*
 * Builds PerformanceViewModel instances from one value chosen at call time, instrumentId, plus six
 * dependencies taken from providers. The assisted-factory implementation calls get(instrumentId),
 * which asks each provider for a value at that moment and hands everything to newInstance.
 * newInstance passes the arguments in the constructor's order: instrumentId, application,
 * close-price-change use case, corporate-actions use case, fund-selector use case, schedulers
 * facade and logger.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance;

import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.closepricechange.IClosePriceChangeUseCase;
import com.pelvonex.xmobile2.domain.usecase.corporateactions.ICorporateActionsUseCase;
import com.pelvonex.xmobile2.domain.usecase.instrumentinfo.IFundSelectorUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceViewModel_Factory {
  /**
   * Providers are held instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<XMobileApplication> applicationProvider;

  private final Provider<IClosePriceChangeUseCase> closePriceChangeUseCaseProvider;

  private final Provider<ICorporateActionsUseCase> corporateActionsUseCaseProvider;

  private final Provider<IFundSelectorUseCase> fundSelectorUseCaseProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  public PerformanceViewModel_Factory(Provider<XMobileApplication> applicationProvider, Provider<IClosePriceChangeUseCase> closePriceChangeUseCaseProvider, Provider<ICorporateActionsUseCase> corporateActionsUseCaseProvider, Provider<IFundSelectorUseCase> fundSelectorUseCaseProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.closePriceChangeUseCaseProvider = closePriceChangeUseCaseProvider;
    this.corporateActionsUseCaseProvider = corporateActionsUseCaseProvider;
    this.fundSelectorUseCaseProvider = fundSelectorUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * For example create("ABC") on the assisted factory becomes get("ABC") here, and "ABC" ends up
   * as the view model's first constructor argument.
   */
  public PerformanceViewModel get(String instrumentId) {
    return newInstance(instrumentId, applicationProvider.get(), closePriceChangeUseCaseProvider.get(), corporateActionsUseCaseProvider.get(), fundSelectorUseCaseProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so callers holding the dependencies themselves can build the view model without
   * providers; the parameter order mirrors PerformanceViewModel's constructor.
   */
  public static PerformanceViewModel newInstance(String instrumentId, XMobileApplication application, IClosePriceChangeUseCase closePriceChangeUseCase, ICorporateActionsUseCase corporateActionsUseCase, IFundSelectorUseCase fundSelectorUseCase, ISchedulersFacade schedulersFacade, ILogger logger) {
    return new PerformanceViewModel(instrumentId, application, closePriceChangeUseCase, corporateActionsUseCase, fundSelectorUseCase, schedulersFacade, logger);
  }
}
