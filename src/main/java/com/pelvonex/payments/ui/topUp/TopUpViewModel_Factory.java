/*
 * Builds TopUpViewModel from one call-time TopUpMethod plus five services taken from providers.
 * get() resolves the providers, and newInstance passes everything to the constructor in order. It
 * lacks Dagger's Factory interface and is reached through TopUpViewModel_IFactory_Impl, which
 * supplies the method.
 */
package com.pelvonex.payments.ui.topUp;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.payments.domain.usecase.topUp.GetCurrentAccount;
import com.pelvonex.payments.domain.usecase.topUp.GetFreeMargin;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpViewModel_Factory {
  private final Provider<ITopUpViewMapper> viewMapperProvider;

  private final Provider<GetCurrentAccount> currentAccountProvider;

  private final Provider<GetFreeMargin> freeMarginProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public TopUpViewModel_Factory(Provider<ITopUpViewMapper> viewMapperProvider,
      Provider<GetCurrentAccount> currentAccountProvider,
      Provider<GetFreeMargin> freeMarginProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ILogger> loggerProvider) {
    this.viewMapperProvider = viewMapperProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.freeMarginProvider = freeMarginProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public TopUpViewModel get(TopUpMethod method) {
    // Every call resolves all five providers again, so two view models share services only if
    // those bindings are scoped to return the same instance.
    return newInstance(method, viewMapperProvider.get(), currentAccountProvider.get(), freeMarginProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static TopUpViewModel newInstance(TopUpMethod method, ITopUpViewMapper viewMapper,
      GetCurrentAccount currentAccount, GetFreeMargin freeMargin,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    // Argument order must match the constructor exactly, so changing a dependency means updating
    // the fields, the constructor, get and this line together.
    return new TopUpViewModel(method, viewMapper, currentAccount, freeMargin, dispatcherProvider, logger);
  }
}
