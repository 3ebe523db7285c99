/*
 * Builds AddDeviceIntroViewModel instances from a device name supplied by the caller plus six
 * dependencies held as Providers. The assisted factory implementation calls get(deviceName). get
 * resolves every Provider at that moment and passes the results to newInstance, which calls the
 * view model constructor with the arguments in a fixed order. Each get call asks each Provider
 * again. Whether that yields new or shared objects depends on the binding's scope, not on this
 * class.
 */
package com.pelvonex.authentication.ui.addDeviceIntro;

import com.pelvonex.login.IAccountViewItemMapper;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.login.ui.ILoginActivityStarter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.INetworkConnectionUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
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
        "cast",
        "deprecation"
})
public final class AddDeviceIntroViewModel_Factory {
  // Providers are held instead of resolved values, so each dependency is looked up when get runs,
  // not when the factory is built.
  private Provider<IAccountViewItemMapper> mapperProvider;

  private Provider<ILoginUseCase> loginUseCaseProvider;

  private Provider<ILoginActivityStarter> loginActivityStarterProvider;

  private Provider<INetworkConnectionUseCase> networkConnectionUseCaseProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  public AddDeviceIntroViewModel_Factory(Provider<IAccountViewItemMapper> mapperProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<ILoginActivityStarter> loginActivityStarterProvider,
      Provider<INetworkConnectionUseCase> networkConnectionUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.mapperProvider = mapperProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginActivityStarterProvider = loginActivityStarterProvider;
    this.networkConnectionUseCaseProvider = networkConnectionUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // deviceName is forwarded unchanged, so a null or empty name reaches the view model constructor
  // as it is.
  public AddDeviceIntroViewModel get(String deviceName) {
    return newInstance(deviceName, mapperProvider.get(), loginUseCaseProvider.get(), loginActivityStarterProvider.get(), networkConnectionUseCaseProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  // The argument order must match the AddDeviceIntroViewModel constructor. This is the only place
  // in the class that calls that constructor.
  public static AddDeviceIntroViewModel newInstance(String deviceName,
      IAccountViewItemMapper mapper, ILoginUseCase loginUseCase,
      ILoginActivityStarter loginActivityStarter, INetworkConnectionUseCase networkConnectionUseCase,
      ILogger logger, DispatcherProvider dispatcherProvider) {
    return new AddDeviceIntroViewModel(deviceName, mapper, loginUseCase, loginActivityStarter, networkConnectionUseCase, logger, dispatcherProvider);
  }
}
