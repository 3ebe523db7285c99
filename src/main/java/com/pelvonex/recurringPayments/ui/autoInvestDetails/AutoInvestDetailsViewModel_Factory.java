/*
 * Assembles an AutoInvestDetailsViewModel from two values known only at call time, the flow and
 * the SavedStateHandle, plus eleven dependencies drawn from stored providers. The constructor
 * keeps the providers without resolving them. get resolves each one at the moment a ViewModel is
 * requested and forwards everything to newInstance, the only place in this class that calls the
 * ViewModel constructor. Because get needs runtime arguments, the class does not implement
 * Factory; AutoInvestDetailsViewModel_IFactory_Impl exposes it through IFactory. A new dependency
 * has to be added to the fields, the constructor, get and newInstance together.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails;

import androidx.lifecycle.SavedStateHandle;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow;
import com.pelvonex.recurringPayments.domain.usecase.common.GetCurrency;
import com.pelvonex.recurringPayments.domain.usecase.common.GetFreeMargin;
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.ClearAutoInvestConfiguration;
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.GetAutoInvestConfiguration;
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.SaveAutoInvestConfiguration;
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.GetRecurringPaymentsEntry;
import com.pelvonex.recurringPayments.ui.autoInvestDetails.analytics.IAutoInvestDetailsAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoInvestDetailsViewModel_Factory {
  /**
   * Each field holds a provider rather than an instance, so nothing is created until get runs.
   */
  private Provider<GetAutoInvestConfiguration> autoInvestConfigurationProvider;

  private Provider<GetCurrency> currencyProvider;

  private Provider<GetFreeMargin> freeMarginProvider;

  private Provider<GetRecurringPaymentsEntry> recurringPaymentsEntryProvider;

  private Provider<SaveAutoInvestConfiguration> saveConfigurationProvider;

  private Provider<ClearAutoInvestConfiguration> clearConfigurationProvider;

  private Provider<IAutoInvestDetailsAnalytics> analyticsProvider;

  private Provider<IAutoInvestDetailsViewMapper> mapperProvider;

  private Provider<ITime> timeProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Callers pass providers by position. Each parameter has a distinct Provider type, so a
   * misordered call fails to compile instead of swapping dependencies.
   */
  public AutoInvestDetailsViewModel_Factory(
      Provider<GetAutoInvestConfiguration> autoInvestConfigurationProvider,
      Provider<GetCurrency> currencyProvider, Provider<GetFreeMargin> freeMarginProvider,
      Provider<GetRecurringPaymentsEntry> recurringPaymentsEntryProvider,
      Provider<SaveAutoInvestConfiguration> saveConfigurationProvider,
      Provider<ClearAutoInvestConfiguration> clearConfigurationProvider,
      Provider<IAutoInvestDetailsAnalytics> analyticsProvider,
      Provider<IAutoInvestDetailsViewMapper> mapperProvider, Provider<ITime> timeProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.autoInvestConfigurationProvider = autoInvestConfigurationProvider;
    this.currencyProvider = currencyProvider;
    this.freeMarginProvider = freeMarginProvider;
    this.recurringPaymentsEntryProvider = recurringPaymentsEntryProvider;
    this.saveConfigurationProvider = saveConfigurationProvider;
    this.clearConfigurationProvider = clearConfigurationProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapperProvider = mapperProvider;
    this.timeProvider = timeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The runtime arguments come first, then one get() per provider in field order, and every call
   * builds a new ViewModel. For example, two calls with different flows yield two ViewModels that
   * hold different flows. Any dependency whose provider returns one shared object is the same
   * object in both.
   */
  public AutoInvestDetailsViewModel get(RecurringPaymentsFlow flow, SavedStateHandle handle) {
    return newInstance(flow, handle, autoInvestConfigurationProvider.get(), currencyProvider.get(), freeMarginProvider.get(), recurringPaymentsEntryProvider.get(), saveConfigurationProvider.get(), clearConfigurationProvider.get(), analyticsProvider.get(), mapperProvider.get(), timeProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Parameters named with a Provider suffix carry resolved use-case objects here, not Provider
   * wrappers. Their order mirrors the constructor call below.
   */
  public static AutoInvestDetailsViewModel newInstance(RecurringPaymentsFlow flow,
      SavedStateHandle savedStateHandle, GetAutoInvestConfiguration autoInvestConfigurationProvider,
      GetCurrency currencyProvider, GetFreeMargin freeMarginProvider,
      GetRecurringPaymentsEntry recurringPaymentsEntryProvider,
      SaveAutoInvestConfiguration saveConfigurationProvider,
      ClearAutoInvestConfiguration clearConfigurationProvider,
      IAutoInvestDetailsAnalytics analytics, IAutoInvestDetailsViewMapper mapper, ITime time,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new AutoInvestDetailsViewModel(flow, savedStateHandle, autoInvestConfigurationProvider, currencyProvider, freeMarginProvider, recurringPaymentsEntryProvider, saveConfigurationProvider, clearConfigurationProvider, analytics, mapper, time, dispatcherProvider, logger);
  }
}
