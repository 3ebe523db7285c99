/*
 * Builds RecurringPaymentsProxyViewModel objects that need two values known only at call time, a
 * RecurringPaymentsEntry and a RecurringPaymentsActionOnSettingsEntry, together with ten injected
 * dependencies. The constructor, or create(), stores ten providers; createViewModel() then takes
 * one object from each and passes everything to newInstance(), which calls the view model
 * constructor. RecurringPaymentsProxyViewModel_IFactory_Impl forwards to createViewModel(), so its
 * callers supply only the two runtime values.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry;
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry;
import com.pelvonex.recurringPayments.domain.usecase.autoInvestSettings.IAutoInvestSettingsUseCase;
import com.pelvonex.recurringPayments.domain.usecase.cardInfo.ICardInfoUseCase;
import com.pelvonex.recurringPayments.domain.usecase.common.GetCurrency;
import com.pelvonex.recurringPayments.domain.usecase.common.GetFreeMargin;
import com.pelvonex.recurringPayments.domain.usecase.common.GetInvestingMethods;
import com.pelvonex.recurringPayments.domain.usecase.common.GetRecurringPayments;
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.ClearAutoInvestConfiguration;
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.SaveRecurringPaymentsEntry;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecurringPaymentsProxyViewModel_Factory {
  private Provider<GetRecurringPayments> getRecurringPaymentsProvider;

  private Provider<GetInvestingMethods> getInvestingMethodsProvider;

  private Provider<GetFreeMargin> getFreeMarginProvider;

  private Provider<GetCurrency> getCurrencyProvider;

  private Provider<SaveRecurringPaymentsEntry> saveRecurringPaymentsEntryProvider;

  private Provider<ClearAutoInvestConfiguration> clearAutoInvestConfigurationProvider;

  private Provider<IAutoInvestSettingsUseCase> autoInvestSettingsUseCaseProvider;

  private Provider<ICardInfoUseCase> cardInfoUseCaseProvider;

  /**
   * Holds a Provider of DispatcherProvider, so get() here yields the DispatcherProvider object
   * itself, not a dispatcher.
   */
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Only stores the providers; none is called until createViewModel(), so building this factory
   * resolves nothing, and a provider that fails does so only when a view model is requested.
   */
  public RecurringPaymentsProxyViewModel_Factory(
      Provider<GetRecurringPayments> getRecurringPaymentsProvider,
      Provider<GetInvestingMethods> getInvestingMethodsProvider,
      Provider<GetFreeMargin> getFreeMarginProvider, Provider<GetCurrency> getCurrencyProvider,
      Provider<SaveRecurringPaymentsEntry> saveRecurringPaymentsEntryProvider,
      Provider<ClearAutoInvestConfiguration> clearAutoInvestConfigurationProvider,
      Provider<IAutoInvestSettingsUseCase> autoInvestSettingsUseCaseProvider,
      Provider<ICardInfoUseCase> cardInfoUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.getRecurringPaymentsProvider = getRecurringPaymentsProvider;
    this.getInvestingMethodsProvider = getInvestingMethodsProvider;
    this.getFreeMarginProvider = getFreeMarginProvider;
    this.getCurrencyProvider = getCurrencyProvider;
    this.saveRecurringPaymentsEntryProvider = saveRecurringPaymentsEntryProvider;
    this.clearAutoInvestConfigurationProvider = clearAutoInvestConfigurationProvider;
    this.autoInvestSettingsUseCaseProvider = autoInvestSettingsUseCaseProvider;
    this.cardInfoUseCaseProvider = cardInfoUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; because the ten types all differ,
   * passing them in the wrong order fails to compile.
   */
  public static RecurringPaymentsProxyViewModel_Factory create(
      Provider<GetRecurringPayments> getRecurringPaymentsProvider,
      Provider<GetInvestingMethods> getInvestingMethodsProvider,
      Provider<GetFreeMargin> getFreeMarginProvider, Provider<GetCurrency> getCurrencyProvider,
      Provider<SaveRecurringPaymentsEntry> saveRecurringPaymentsEntryProvider,
      Provider<ClearAutoInvestConfiguration> clearAutoInvestConfigurationProvider,
      Provider<IAutoInvestSettingsUseCase> autoInvestSettingsUseCaseProvider,
      Provider<ICardInfoUseCase> cardInfoUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    return new RecurringPaymentsProxyViewModel_Factory(getRecurringPaymentsProvider, getInvestingMethodsProvider, getFreeMarginProvider, getCurrencyProvider, saveRecurringPaymentsEntryProvider, clearAutoInvestConfigurationProvider, autoInvestSettingsUseCaseProvider, cardInfoUseCaseProvider, dispatcherProvider, loggerProvider);
  }

  public RecurringPaymentsProxyViewModel createViewModel(
      RecurringPaymentsEntry paymentsEntry,
      RecurringPaymentsActionOnSettingsEntry actionOnSettingsEntry) {
    // The two runtime arguments go first, then one get() per provider in field order, so each call
    // yields a new view model, and whether two view models share, say, one logger depends on that
    // provider's scope. The providers are called left to right, so if one throws, the later ones
    // are not called and no view model is made.
    return newInstance(paymentsEntry, actionOnSettingsEntry, getRecurringPaymentsProvider.get(), getInvestingMethodsProvider.get(), getFreeMarginProvider.get(), getCurrencyProvider.get(), saveRecurringPaymentsEntryProvider.get(), clearAutoInvestConfigurationProvider.get(), autoInvestSettingsUseCaseProvider.get(), cardInfoUseCaseProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Takes ready values instead of providers, so a caller can build the view model without any
   * Provider; the arguments go to the constructor position for position, the two runtime values
   * first.
   */
  public static RecurringPaymentsProxyViewModel newInstance(
      RecurringPaymentsEntry paymentsEntry,
      RecurringPaymentsActionOnSettingsEntry actionOnSettingsEntry,
      GetRecurringPayments getRecurringPayments, GetInvestingMethods getInvestingMethods,
      GetFreeMargin getFreeMargin, GetCurrency getCurrency,
      SaveRecurringPaymentsEntry saveRecurringPaymentsEntry,
      ClearAutoInvestConfiguration clearAutoInvestConfiguration,
      IAutoInvestSettingsUseCase autoInvestSettingsUseCase, ICardInfoUseCase cardInfoUseCase,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new RecurringPaymentsProxyViewModel(paymentsEntry, actionOnSettingsEntry, getRecurringPayments, getInvestingMethods, getFreeMargin, getCurrency, saveRecurringPaymentsEntry, clearAutoInvestConfiguration, autoInvestSettingsUseCase, cardInfoUseCase, dispatcherProvider, logger);
  }
}
