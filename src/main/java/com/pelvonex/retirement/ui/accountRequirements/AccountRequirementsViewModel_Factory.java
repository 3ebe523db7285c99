/*
 * Builds AccountRequirementsViewModel instances for Dagger. get pulls one value from each of the
 * five providers and passes them to newInstance, which calls the view model's constructor. The
 * providers are kept as given and read again on every get call. Whether the annual-limit use case,
 * state mapper, account-type use case, dispatcher and logger are shared or fresh therefore depends
 * on their own bindings, not on this factory.
 */
package com.pelvonex.retirement.ui.accountRequirements;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType;
import com.pelvonex.retirementAccount.domain.usecase.GetAnnualLimit;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRequirementsViewModel_Factory implements Factory<AccountRequirementsViewModel> {
  private final Provider<GetAnnualLimit> limitProvider;

  private final Provider<MapToAccountRequirementsState> stateProvider;

  private final Provider<GetRetirementAccountType> accountTypeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public AccountRequirementsViewModel_Factory(Provider<GetAnnualLimit> limitProvider,
      Provider<MapToAccountRequirementsState> stateProvider,
      Provider<GetRetirementAccountType> accountTypeProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.limitProvider = limitProvider;
    this.stateProvider = stateProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccountRequirementsViewModel get() {
    // The providers are read in constructor-parameter order, and a new view model is made on each
    // call; nothing is cached here.
    return newInstance(limitProvider.get(), stateProvider.get(), accountTypeProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so code that already holds the five dependencies can build the view model without
   * wrapping them in providers.
   */
  public static AccountRequirementsViewModel newInstance(GetAnnualLimit limit,
      MapToAccountRequirementsState state, GetRetirementAccountType accountType,
      DispatcherProvider dispatcher, ILogger logger) {
    return new AccountRequirementsViewModel(limit, state, accountType, dispatcher, logger);
  }
}
