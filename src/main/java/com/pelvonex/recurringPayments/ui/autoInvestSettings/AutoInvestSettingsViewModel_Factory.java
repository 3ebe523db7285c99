/*
 * Builds AutoInvestSettingsViewModel objects from four values chosen when the screen opens,
 * together with thirteen injected dependencies. The four values are the settings flow, a numeric
 * id, the action taken on the settings entry and the current AutoInvestSettingsValues. Providers
 * are stored at construction and only resolved inside get, which forwards everything to
 * newInstance, the one constructor call in the class. Because get needs runtime arguments, the
 * class does not implement Factory; AutoInvestSettingsViewModel_IFactory_Impl wraps it to expose
 * create. Adding a dependency means changing the fields, the constructor, get and newInstance in
 * step.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry;
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsSettingsFlow;
import com.pelvonex.recurringPayments.domain.usecase.autoInvestSettings.IAutoInvestSettingsUseCase;
import com.pelvonex.recurringPayments.domain.usecase.cardInfo.ICardInfoUseCase;
import com.pelvonex.recurringPayments.domain.usecase.common.GetRecurringPayments;
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.ClearAutoInvestConfiguration;
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.GetAutoInvestConfiguration;
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.SaveAutoInvestConfiguration;
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.ClearRecurringPaymentsEntry;
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.GetRecurringPaymentsEntry;
import com.pelvonex.recurringPayments.ui.autoInvestSettings.analytics.IAutoInvestSettingsAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoInvestSettingsViewModel_Factory {
  /**
   * All thirteen fields are providers, and none is read before get.
   */
  private Provider<IAutoInvestSettingsUseCase> autoInvestSettingsUseCaseProvider;

  private Provider<GetAutoInvestConfiguration> autoInvestConfigurationProvider;

  private Provider<ICardInfoUseCase> cardInfoUseCaseProvider;

  private Provider<GetRecurringPayments> getRecurringPaymentsProvider;

  private Provider<SaveAutoInvestConfiguration> saveConfigurationProvider;

  private Provider<ClearAutoInvestConfiguration> clearConfigurationProvider;

  /**
   * The entry use cases come as a clear and get pair, and each is resolved separately on every
   * get.
   */
  private Provider<ClearRecurringPaymentsEntry> clearEntryProvider;

  private Provider<GetRecurringPaymentsEntry> getEntryProvider;

  private Provider<IAutoInvestSettingsAnalytics> analyticsProvider;

  private Provider<IAutoInvestSettingsViewMapper> mapperProvider;

  /**
   * IStringFormatter is also a dependency of AutoInvestSettingsViewMapper_Factory. Whether the
   * mapper and the ViewModel receive the same formatter depends on that binding.
   */
  private Provider<IStringFormatter> formatterProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Every parameter has a distinct Provider type, so a call that lists them out of order fails to
   * compile rather than swapping dependencies.
   */
  public AutoInvestSettingsViewModel_Factory(
      Provider<IAutoInvestSettingsUseCase> autoInvestSettingsUseCaseProvider,
      Provider<GetAutoInvestConfiguration> autoInvestConfigurationProvider,
      Provider<ICardInfoUseCase> cardInfoUseCaseProvider,
      Provider<GetRecurringPayments> getRecurringPaymentsProvider,
      Provider<SaveAutoInvestConfiguration> saveConfigurationProvider,
      Provider<ClearAutoInvestConfiguration> clearConfigurationProvider,
      Provider<ClearRecurringPaymentsEntry> clearEntryProvider,
      Provider<GetRecurringPaymentsEntry> getEntryProvider,
      Provider<IAutoInvestSettingsAnalytics> analyticsProvider,
      Provider<IAutoInvestSettingsViewMapper> mapperProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.autoInvestSettingsUseCaseProvider = autoInvestSettingsUseCaseProvider;
    this.autoInvestConfigurationProvider = autoInvestConfigurationProvider;
    this.cardInfoUseCaseProvider = cardInfoUseCaseProvider;
    this.getRecurringPaymentsProvider = getRecurringPaymentsProvider;
    this.saveConfigurationProvider = saveConfigurationProvider;
    this.clearConfigurationProvider = clearConfigurationProvider;
    this.clearEntryProvider = clearEntryProvider;
    this.getEntryProvider = getEntryProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapperProvider = mapperProvider;
    this.formatterProvider = formatterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * id is a primitive long, so it cannot be null and is passed through unchanged; the other
   * runtime arguments are forwarded as given. Each call resolves all thirteen providers once and
   * yields a new ViewModel. For example, opening settings for ids 7 and 9 creates two ViewModels
   * that differ in id. Both receive the same object from any provider that hands out a shared
   * instance.
   */
  public AutoInvestSettingsViewModel get(RecurringPaymentsSettingsFlow flow, long id,
      RecurringPaymentsActionOnSettingsEntry actionOnEntry, AutoInvestSettingsValues values) {
    return newInstance(flow, id, actionOnEntry, values, autoInvestSettingsUseCaseProvider.get(), autoInvestConfigurationProvider.get(), cardInfoUseCaseProvider.get(), getRecurringPaymentsProvider.get(), saveConfigurationProvider.get(), clearConfigurationProvider.get(), clearEntryProvider.get(), getEntryProvider.get(), analyticsProvider.get(), mapperProvider.get(), formatterProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * The first four parameters are the runtime values and the rest are resolved dependencies in
   * constructor order. Names such as formatterProvider refer to plain objects here, not Provider
   * wrappers.
   */
  public static AutoInvestSettingsViewModel newInstance(RecurringPaymentsSettingsFlow flow,
      long id, RecurringPaymentsActionOnSettingsEntry actionOnEntry,
      AutoInvestSettingsValues values,
      IAutoInvestSettingsUseCase autoInvestSettingsUseCaseProvider,
      GetAutoInvestConfiguration autoInvestConfigurationProvider,
      ICardInfoUseCase cardInfoUseCaseProvider, GetRecurringPayments getRecurringPaymentsProvider,
      SaveAutoInvestConfiguration saveConfigurationProvider,
      ClearAutoInvestConfiguration clearConfigurationProvider,
      ClearRecurringPaymentsEntry clearEntryProvider, GetRecurringPaymentsEntry getEntryProvider,
      IAutoInvestSettingsAnalytics analytics, IAutoInvestSettingsViewMapper mapper,
      IStringFormatter formatterProvider, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new AutoInvestSettingsViewModel(flow, id, actionOnEntry, values, autoInvestSettingsUseCaseProvider, autoInvestConfigurationProvider, cardInfoUseCaseProvider, getRecurringPaymentsProvider, saveConfigurationProvider, clearConfigurationProvider, clearEntryProvider, getEntryProvider, analytics, mapper, formatterProvider, dispatcherProvider, logger);
  }
}
