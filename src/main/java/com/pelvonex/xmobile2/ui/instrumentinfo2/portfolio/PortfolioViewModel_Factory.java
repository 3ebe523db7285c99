/*
 * Builds PortfolioViewModel instances from one value chosen at call time, instrumentId, plus five
 * dependencies taken from providers. get(instrumentId) asks each provider for a value at that
 * moment and hands everything to newInstance, which calls the constructor in the same order:
 * instrumentId, application, fund-selector use case, string formatter, schedulers facade and
 * logger.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.portfolio;

import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.domain.usecase.instrumentinfo.IFundSelectorUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioViewModel_Factory {
  /**
   * Providers are kept instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<XMobileApplication> applicationProvider;

  private final Provider<IFundSelectorUseCase> fundSelectorUseCaseProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  public PortfolioViewModel_Factory(Provider<XMobileApplication> applicationProvider, Provider<IFundSelectorUseCase> fundSelectorUseCaseProvider, Provider<IStringFormatter> stringFormatterProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.fundSelectorUseCaseProvider = fundSelectorUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * For example get("XYZ") builds a view model whose instrumentId is "XYZ", with fresh lookups of
   * every dependency.
   */
  public PortfolioViewModel get(String instrumentId) {
    return newInstance(instrumentId, applicationProvider.get(), fundSelectorUseCaseProvider.get(), stringFormatterProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so callers with the dependencies in hand can skip the providers; the parameter order
   * mirrors PortfolioViewModel's constructor.
   */
  public static PortfolioViewModel newInstance(String instrumentId, XMobileApplication application, IFundSelectorUseCase fundSelectorUseCase, IStringFormatter stringFormatter, ISchedulersFacade schedulersFacade, ILogger logger) {
    return new PortfolioViewModel(instrumentId, application, fundSelectorUseCase, stringFormatter, schedulersFacade, logger);
  }
}
