/*
 * Builds RetirementProxyViewModel instances that need a runtime navigation source alongside six
 * injected dependencies. It holds a provider for each injected dependency; get reads them all
 * again and passes the source first, then the rest in constructor order. It does not implement the
 * plain Factory interface because the source is known only at call time. The IFactory
 * implementation forwards its create calls here. newInstance builds the view model from values
 * already in hand.
 */
package com.pelvonex.retirement.ui.proxy;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource;
import com.pelvonex.retirement.domain.usecase.common.SaveRetirementAccountType;
import com.pelvonex.retirement.domain.usecase.common.SaveRetirementIpaxExecutor;
import com.pelvonex.retirementAccount.domain.usecase.GetRetirementAccounts;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetirementProxyViewModel_Factory {
  private final Provider<SaveRetirementIpaxExecutor> sourceExecutorProvider;

  private final Provider<SaveRetirementAccountType> saveAccountTypeProvider;

  private final Provider<GetRetirementAccounts> accountsProvider;

  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public RetirementProxyViewModel_Factory(
      Provider<SaveRetirementIpaxExecutor> sourceExecutorProvider,
      Provider<SaveRetirementAccountType> saveAccountTypeProvider,
      Provider<GetRetirementAccounts> accountsProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.sourceExecutorProvider = sourceExecutorProvider;
    this.saveAccountTypeProvider = saveAccountTypeProvider;
    this.accountsProvider = accountsProvider;
    this.formatterProvider = formatterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The source is passed through untouched; every call asks all six providers again, so two calls
   * with the same source still build two view models.
   */
  public RetirementProxyViewModel get(RetirementNavigationSource source) {
    return newInstance(source, sourceExecutorProvider.get(), saveAccountTypeProvider.get(), accountsProvider.get(), formatterProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static RetirementProxyViewModel newInstance(RetirementNavigationSource source,
      SaveRetirementIpaxExecutor sourceExecutor, SaveRetirementAccountType saveAccountType,
      GetRetirementAccounts accounts, IStringFormatter formatter, DispatcherProvider dispatcher,
      ILogger logger) {
    // Argument order follows the constructor, with the runtime source ahead of the injected
    // values.
    return new RetirementProxyViewModel(source, sourceExecutor, saveAccountType, accounts, formatter, dispatcher, logger);
  }
}
