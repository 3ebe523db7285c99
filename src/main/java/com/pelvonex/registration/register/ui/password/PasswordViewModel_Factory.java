/*
 * Builds PasswordViewModel from four dependencies, each drawn from a provider that the constructor
 * stores. get takes one value from every provider on each call. It hands them to newInstance,
 * which calls the view-model constructor in the same order.
 */
package com.pelvonex.registration.register.ui.password;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.registration.register.domain.usecase.GetRegistrationConfiguration;
import com.pelvonex.registration.register.domain.usecase.SaveEncryptedPassword;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<GetRegistrationConfiguration> configurationProvider;

  private Provider<SaveEncryptedPassword> savePasswordProvider;

  public PasswordViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetRegistrationConfiguration> configurationProvider,
      Provider<SaveEncryptedPassword> savePasswordProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configurationProvider = configurationProvider;
    this.savePasswordProvider = savePasswordProvider;
  }

  /**
   * Needs no runtime argument, unlike the email factory, which is why this class can implement
   * Factory directly. Each call asks every provider again.
   */
  @Override
  public PasswordViewModel get() {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), configurationProvider.get(), savePasswordProvider.get());
  }

  /**
   * Static so a view model can be built from values already in hand, without any provider.
   */
  public static PasswordViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      GetRegistrationConfiguration registrationConfiguration,
      SaveEncryptedPassword savePassword) {
    return new PasswordViewModel(logger, dispatcherProvider, registrationConfiguration, savePassword);
  }
}
