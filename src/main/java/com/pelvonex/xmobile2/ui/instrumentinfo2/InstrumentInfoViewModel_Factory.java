/*
 * Assisted-injection factory behind IInstrumentInfoViewModelFactory. It holds one provider per
 * injected dependency. get(instrumentId) pulls a value from each provider and hands them, with the
 * instrument id supplied at runtime, to the view model's constructor through newInstance.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2;

import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.xui.header.IHeaderAnalytics;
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
public final class InstrumentInfoViewModel_Factory {
  /**
   * Providers are only stored here; they are read on each get, not when the factory is built.
   */
  private final Provider<XMobileApplication> applicationProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<IHeaderAnalytics> headerAnalyticsProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  public InstrumentInfoViewModel_Factory(Provider<XMobileApplication> applicationProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<IHeaderAnalytics> headerAnalyticsProvider, Provider<IStringFormatter> stringFormatterProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.headerAnalyticsProvider = headerAnalyticsProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call builds a new view model: two calls with "A" return two distinct objects. Keeping one
   * instance per screen is left to the fragment's ViewModelProvider.
   */
  public InstrumentInfoViewModel get(String instrumentId) {
    return newInstance(instrumentId, applicationProvider.get(), instrumentRepositoryProvider.get(), headerAnalyticsProvider.get(), stringFormatterProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  /**
   * Arguments go to the constructor in this order: instrumentId first, then the six dependencies
   * in the order of the fields.
   */
  public static InstrumentInfoViewModel newInstance(String instrumentId, XMobileApplication application, IInstrumentRepository instrumentRepository, IHeaderAnalytics headerAnalytics, IStringFormatter stringFormatter, ISchedulersFacade schedulersFacade, ILogger logger) {
    return new InstrumentInfoViewModel(instrumentId, application, instrumentRepository, headerAnalytics, stringFormatter, schedulersFacade, logger);
  }
}
