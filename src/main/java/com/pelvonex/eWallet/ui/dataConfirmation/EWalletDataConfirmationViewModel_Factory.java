/*
 * Holds the injectable dependencies of the data-confirmation view model and joins them with error
 * details supplied at call time. get() resolves the logger, dispatcher provider and mapper from
 * their providers on every call. newInstance then passes all four values to the constructor. The
 * class implements no factory interface itself; the _Impl class wraps it to satisfy the view
 * model's Factory.
 */
package com.pelvonex.eWallet.ui.dataConfirmation;

import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorDetails;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletDataConfirmationViewModel_Factory {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IEWalletDataConfirmationViewMapper> mapperProvider;

  public EWalletDataConfirmationViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IEWalletDataConfirmationViewMapper> mapperProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call resolves provider values again and builds a new view model; errorDetails is passed
   * through unchanged as the last constructor argument.
   */
  public EWalletDataConfirmationViewModel get(OnboardingStartErrorDetails errorDetails) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), mapperProvider.get(), errorDetails);
  }

  public static EWalletDataConfirmationViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, IEWalletDataConfirmationViewMapper mapper,
      OnboardingStartErrorDetails errorDetails) {
    return new EWalletDataConfirmationViewModel(logger, dispatcherProvider, mapper, errorDetails);
  }
}
