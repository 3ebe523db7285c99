/*
 * Builds AccountTypeSelectionViewModel instances that take two caller-supplied strings, a country
 * code and a flow source, alongside four dependencies pulled from providers. get reads each
 * provider at call time and passes everything to newInstance, which only calls the constructor in
 * the same argument order. The Factory implementation in this package forwards its create calls
 * here.
 */
package com.pelvonex.registration.account.ui;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.registration.account.domain.usecase.IRealRegistrationUseCase;
import com.pelvonex.registration.common.domain.usecase.IPublisherRegistrationUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTypeSelectionViewModel_Factory {
  /**
   * The four providers are held for the factory's lifetime and read only inside get.
   */
  private final Provider<IRealRegistrationUseCase> realRegistrationUseCaseProvider;

  private final Provider<IPublisherRegistrationUseCase> publisherRegistrationUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public AccountTypeSelectionViewModel_Factory(
      Provider<IRealRegistrationUseCase> realRegistrationUseCaseProvider,
      Provider<IPublisherRegistrationUseCase> publisherRegistrationUseCaseProvider,
      Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.realRegistrationUseCaseProvider = realRegistrationUseCaseProvider;
    this.publisherRegistrationUseCaseProvider = publisherRegistrationUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * The country code comes first and the flow source second, matching the constructor; both are
   * strings, so swapping them would still compile but hand each value to the wrong parameter.
   */
  public AccountTypeSelectionViewModel get(String countryCode, String flowSource) {
    return newInstance(countryCode, flowSource, realRegistrationUseCaseProvider.get(), publisherRegistrationUseCaseProvider.get(), loggerProvider.get(), dispatcherProviderProvider.get());
  }

  public static AccountTypeSelectionViewModel newInstance(String countryCode, String flowSource,
      IRealRegistrationUseCase realRegistrationUseCase,
      IPublisherRegistrationUseCase publisherRegistrationUseCase, ILogger logger,
      DispatcherProvider dispatcherProvider) {
    return new AccountTypeSelectionViewModel(countryCode, flowSource, realRegistrationUseCase, publisherRegistrationUseCase, logger, dispatcherProvider);
  }
}
