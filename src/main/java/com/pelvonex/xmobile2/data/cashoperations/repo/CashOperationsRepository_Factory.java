/*
 * Creates CashOperationsRepository objects for Dagger from three dependencies: the cash operations
 * data provider, the login data use case and a logger. create() or the constructor stores the
 * three providers. get() resolves them in that order and forwards them to newInstance, which calls
 * the repository constructor.
 */
package com.pelvonex.xmobile2.data.cashoperations.repo;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.xmobile2.data.cashoperations.network.ICashOperationsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata here, and get() still constructs a new repository
 * every time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashOperationsRepository_Factory implements Factory<CashOperationsRepository> {
  private Provider<ICashOperationsDataProvider> cashOperationsDataProviderProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<ILogger> loggerProvider;

  public CashOperationsRepository_Factory(
      Provider<ICashOperationsDataProvider> cashOperationsDataProviderProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider, Provider<ILogger> loggerProvider) {
    this.cashOperationsDataProviderProvider = cashOperationsDataProviderProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  // Holding Provider references rather than values defers the lookup of each dependency until a
  // repository is actually requested.
  public static CashOperationsRepository_Factory create(
      Provider<ICashOperationsDataProvider> cashOperationsDataProviderProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider, Provider<ILogger> loggerProvider) {
    return new CashOperationsRepository_Factory(cashOperationsDataProviderProvider, loginDataUseCaseProvider, loggerProvider);
  }

  @Override
  public CashOperationsRepository get() {
    return newInstance(cashOperationsDataProviderProvider.get(), loginDataUseCaseProvider.get(), loggerProvider.get());
  }

  // Callable without Dagger, for example to build the repository directly from prepared
  // dependencies.
  public static CashOperationsRepository newInstance(
      ICashOperationsDataProvider cashOperationsDataProvider, ILoginDataUseCase loginDataUseCase,
      ILogger logger) {
    return new CashOperationsRepository(cashOperationsDataProvider, loginDataUseCase, logger);
  }
}
