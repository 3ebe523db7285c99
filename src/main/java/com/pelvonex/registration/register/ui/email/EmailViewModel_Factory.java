/*
 * Builds EmailViewModel instances from a handle given at call time plus seven dependencies taken
 * from providers. The constructor only stores the providers and calls none of them. get(key) then
 * pulls one value from each provider and passes them, with the key first, to newInstance, which
 * calls the view-model constructor. EmailViewModel_Factory_Impl wraps this class so that callers
 * see it through EmailViewModel.Factory.
 */
package com.pelvonex.registration.register.ui.email;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.registration.register.domain.usecase.ClearRegistration;
import com.pelvonex.registration.register.domain.usecase.GetRegistrationConfiguration;
import com.pelvonex.registration.register.domain.usecase.SaveEncryptedEmail;
import com.pelvonex.registration.register.domain.usecase.SaveSelectedCountry;
import com.pelvonex.registration.register.domain.usecase.VerifyEmail;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<VerifyEmail> verifyEmailProvider;

  private Provider<GetRegistrationConfiguration> configurationProvider;

  private Provider<SaveSelectedCountry> countryProvider;

  private Provider<SaveEncryptedEmail> saveEmailProvider;

  private Provider<ClearRegistration> clearRegistrationProvider;

  public EmailViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<VerifyEmail> verifyEmailProvider,
      Provider<GetRegistrationConfiguration> configurationProvider,
      Provider<SaveSelectedCountry> countryProvider, Provider<SaveEncryptedEmail> saveEmailProvider,
      Provider<ClearRegistration> clearRegistrationProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.verifyEmailProvider = verifyEmailProvider;
    this.configurationProvider = configurationProvider;
    this.countryProvider = countryProvider;
    this.saveEmailProvider = saveEmailProvider;
    this.clearRegistrationProvider = clearRegistrationProvider;
  }

  /**
   * Asks every provider again on each call, so whether two view models share a dependency depends
   * on what each provider hands out. The key becomes the constructor's handle.
   */
  public EmailViewModel get(String key) {
    return newInstance(key, loggerProvider.get(), dispatcherProvider.get(), verifyEmailProvider.get(), configurationProvider.get(), countryProvider.get(), saveEmailProvider.get(), clearRegistrationProvider.get());
  }

  /**
   * Static so a caller that already holds the dependencies can build a view model without
   * providers. Parameters are forwarded in the constructor's order.
   */
  public static EmailViewModel newInstance(String handle, ILogger logger,
      DispatcherProvider dispatcherProvider, VerifyEmail verifyEmail,
      GetRegistrationConfiguration configuration, SaveSelectedCountry country,
      SaveEncryptedEmail saveEncryptedEmail, ClearRegistration clearRegistration) {
    return new EmailViewModel(handle, logger, dispatcherProvider, verifyEmail, configuration, country, saveEncryptedEmail, clearRegistration);
  }
}
