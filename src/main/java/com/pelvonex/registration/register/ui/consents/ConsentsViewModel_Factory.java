/*
 * Creates ConsentsViewModel instances from four dependencies: a logger, a dispatcher provider, the
 * GetRegistrationConfiguration use case and the SaveConsents use case. create() or the constructor
 * stores one provider per dependency. get() then resolves all four in constructor order and passes
 * them to newInstance, which calls the view model's constructor. The binding is unscoped, so each
 * get() builds a new view model, and keeping it alive across configuration changes is left to the
 * caller.
 */
package com.pelvonex.registration.register.ui.consents;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.registration.register.domain.usecase.GetRegistrationConfiguration;
import com.pelvonex.registration.register.domain.usecase.SaveConsents;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConsentsViewModel_Factory implements Factory<ConsentsViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<GetRegistrationConfiguration> getConfigurationProvider;

  private Provider<SaveConsents> saveConsentsProvider;

  public ConsentsViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetRegistrationConfiguration> getConfigurationProvider,
      Provider<SaveConsents> saveConsentsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getConfigurationProvider = getConfigurationProvider;
    this.saveConsentsProvider = saveConsentsProvider;
  }

  @Override
  public ConsentsViewModel get() {
    // The argument order must match the ConsentsViewModel constructor: logger, dispatchers,
    // configuration getter, then consent saver. Because the four types differ, a swapped order
    // fails to compile instead of misbehaving at run time.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), getConfigurationProvider.get(), saveConsentsProvider.get());
  }

  public static ConsentsViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetRegistrationConfiguration> getConfigurationProvider,
      Provider<SaveConsents> saveConsentsProvider) {
    return new ConsentsViewModel_Factory(loggerProvider, dispatcherProvider, getConfigurationProvider, saveConsentsProvider);
  }

  public static ConsentsViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      GetRegistrationConfiguration getConfigurationUseCase, SaveConsents saveConsents) {
    return new ConsentsViewModel(logger, dispatcherProvider, getConfigurationUseCase, saveConsents);
  }
}
