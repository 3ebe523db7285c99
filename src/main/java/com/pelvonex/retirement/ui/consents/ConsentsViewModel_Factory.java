/*
 * Holds the injectable dependencies of ConsentsViewModel and combines them with two values known
 * only at runtime: the account creation mode and the retirement account type. It does not
 * implement Factory, because get() needs those two arguments. ConsentsViewModel_IFactory_Impl
 * wraps it and forwards its create calls here. Each get() resolves all six providers afresh and
 * hands everything to newInstance, which passes the runtime values to the constructor first.
 */
package com.pelvonex.retirement.ui.consents;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType;
import com.pelvonex.retirement.ui.consents.analytics.IConsentsAnalytics;
import com.pelvonex.retirementAccount.domain.model.AccountCreationMode;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;
import com.pelvonex.retirementAccount.domain.usecase.GetAccountConsents;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentsViewModel_Factory {
  private final Provider<GetAccountConsents> consentsProvider;

  /**
   * Supplies the account-type use case, which is distinct from the RetirementAccountType value
   * passed to get(); the view model receives both.
   */
  private final Provider<GetRetirementAccountType> accountTypeProvider;

  private final Provider<IConsentsMapper> mapperProvider;

  private final Provider<IConsentsAnalytics> analyticsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public ConsentsViewModel_Factory(Provider<GetAccountConsents> consentsProvider, Provider<GetRetirementAccountType> accountTypeProvider, Provider<IConsentsMapper> mapperProvider, Provider<IConsentsAnalytics> analyticsProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.consentsProvider = consentsProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The argument order here is mode then type, the reverse of IFactory.create, so callers must not
   * swap them.
   */
  public ConsentsViewModel get(AccountCreationMode accountCreationMode,
      RetirementAccountType accountType) {
    return newInstance(accountCreationMode, accountType, consentsProvider.get(), accountTypeProvider.get(), mapperProvider.get(), analyticsProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Usable without providers; every argument goes to the constructor in the order listed.
   */
  public static ConsentsViewModel newInstance(AccountCreationMode accountCreationMode,
      RetirementAccountType accountType, GetAccountConsents consents,
      GetRetirementAccountType accountTypeUseCase, IConsentsMapper mapper,
      IConsentsAnalytics analytics, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new ConsentsViewModel(accountCreationMode, accountType, consents, accountTypeUseCase, mapper, analytics, dispatcherProvider, logger);
  }
}
