/*
 * Builds PhoneNumberViewModel from four providers: the logger, the dispatcher provider, the
 * phone-number configuration use case and the phone-number sending use case. newInstance calls the
 * constructor with values already in hand. get pulls one value from each provider and passes them
 * through newInstance in constructor order.
 */
package com.pelvonex.activation.personal.ui.phoneNumber;

import com.pelvonex.activation.personal.domain.usecase.GetPhoneNumberConfiguration;
import com.pelvonex.activation.personal.domain.usecase.SendPhoneNumber;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhoneNumberViewModel_Factory implements Factory<PhoneNumberViewModel> {
  /**
   * Providers are kept instead of values, so each get() asks all four providers again. Scoping
   * decides whether the objects are new.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<GetPhoneNumberConfiguration> getPhoneNumberConfigurationProvider;

  private Provider<SendPhoneNumber> sendPhoneNumberProvider;

  public PhoneNumberViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<GetPhoneNumberConfiguration> getPhoneNumberConfigurationProvider,
      Provider<SendPhoneNumber> sendPhoneNumberProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.getPhoneNumberConfigurationProvider = getPhoneNumberConfigurationProvider;
    this.sendPhoneNumberProvider = sendPhoneNumberProvider;
  }

  /**
   * Lets callers that already hold the four dependencies build the view model directly.
   */
  public static PhoneNumberViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider,
      GetPhoneNumberConfiguration getPhoneNumberConfiguration, SendPhoneNumber sendPhoneNumber) {
    return new PhoneNumberViewModel(logger, dispatcherProvider, getPhoneNumberConfiguration, sendPhoneNumber);
  }

  @Override
  public PhoneNumberViewModel get() {
    // Providers are read from left to right. If one throws, the later ones are not called and no
    // view model is built.
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), getPhoneNumberConfigurationProvider.get(), sendPhoneNumberProvider.get());
  }
}
