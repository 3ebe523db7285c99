/*
 * Builds NameConfirmationViewModel from six providers: the logger, the dispatcher provider, name
 * configuration, field validation, name sending and the personal step navigator. create stores the
 * providers in a new factory, and newInstance calls the constructor with values already in hand.
 * get draws one value from each provider and hands them to newInstance in constructor order.
 */
package com.pelvonex.activation.personal.ui.name;

import com.pelvonex.activation.personal.domain.usecase.GetNameConfiguration;
import com.pelvonex.activation.personal.domain.usecase.SendName;
import com.pelvonex.activation.personal.domain.usecase.ValidateField;
import com.pelvonex.activation.personal.ui.navigation.PersonalStepNavigator;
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
public final class NameConfirmationViewModel_Factory implements Factory<NameConfirmationViewModel> {
  /**
   * Each field holds a provider rather than a value, so every get() call asks all six providers
   * again. Whether that yields new objects depends on how each binding is scoped.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<GetNameConfiguration> getNameConfigurationProvider;

  private Provider<ValidateField> validateFieldProvider;

  private Provider<SendName> sendNameProvider;

  private Provider<PersonalStepNavigator> personalStepNavigatorProvider;

  public NameConfirmationViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<GetNameConfiguration> getNameConfigurationProvider,
      Provider<ValidateField> validateFieldProvider, Provider<SendName> sendNameProvider,
      Provider<PersonalStepNavigator> personalStepNavigatorProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.getNameConfigurationProvider = getNameConfigurationProvider;
    this.validateFieldProvider = validateFieldProvider;
    this.sendNameProvider = sendNameProvider;
    this.personalStepNavigatorProvider = personalStepNavigatorProvider;
  }

  /**
   * Does the same as the constructor; the six providers must be passed in the constructor's order.
   */
  public static NameConfirmationViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<GetNameConfiguration> getNameConfigurationProvider,
      Provider<ValidateField> validateFieldProvider, Provider<SendName> sendNameProvider,
      Provider<PersonalStepNavigator> personalStepNavigatorProvider) {
    return new NameConfirmationViewModel_Factory(loggerProvider, dispatcherProviderProvider, getNameConfigurationProvider, validateFieldProvider, sendNameProvider, personalStepNavigatorProvider);
  }

  /**
   * Usable without providers when all six dependencies are already at hand; the arguments go to
   * the constructor unchanged.
   */
  public static NameConfirmationViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, GetNameConfiguration getNameConfiguration,
      ValidateField validateField, SendName sendName, PersonalStepNavigator personalStepNavigator) {
    return new NameConfirmationViewModel(logger, dispatcherProvider, getNameConfiguration, validateField, sendName, personalStepNavigator);
  }

  @Override
  public NameConfirmationViewModel get() {
    // Providers are read from left to right, so a provider that throws stops the ones after it
    // from being asked, and no view model is built.
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), getNameConfigurationProvider.get(), validateFieldProvider.get(), sendNameProvider.get(), personalStepNavigatorProvider.get());
  }
}
