/*
 * Supplies NewOrderNavigation objects to Dagger. Five providers are captured at construction:
 * instrument repository, self-trade feature check, instrument type lookup by asset class,
 * coroutine dispatcher provider and logger. On each get() all five are resolved and passed in that
 * fixed order to newInstance, which constructs a new NewOrderNavigation. Nothing is cached between
 * calls.
 */
package com.pelvonex.neworder.common.navigation;

import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase;
import com.pelvonex.instruments.IGetInstrumentTypeByAssetClass;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.monitoring.logger.ILogger;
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
    "rawtypes"
})
public final class NewOrderNavigation_Factory implements Factory<NewOrderNavigation> {
  // The five provider fields are assigned once in the constructor and only read afterwards, each
  // in get().
  private final Provider<IInstrumentRepository> repositoryProvider;

  private final Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesEnabledUseCaseProvider;

  private final Provider<IGetInstrumentTypeByAssetClass> getInstrumentTypeByAssetClassProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ILogger> loggerProvider;

  // The parameter order here has to match the order that get() forwards to newInstance; every
  // parameter type differs, so a mismatch would not compile.
  public NewOrderNavigation_Factory(Provider<IInstrumentRepository> repositoryProvider, Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesEnabledUseCaseProvider, Provider<IGetInstrumentTypeByAssetClass> getInstrumentTypeByAssetClassProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ILogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.selfTradeFeaturesEnabledUseCaseProvider = selfTradeFeaturesEnabledUseCaseProvider;
    this.getInstrumentTypeByAssetClassProvider = getInstrumentTypeByAssetClassProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NewOrderNavigation get() {
    // Every dependency is resolved anew on each call, in declaration order: repository, feature
    // check, type lookup, dispatcher provider, logger.
    return newInstance(repositoryProvider.get(), selfTradeFeaturesEnabledUseCaseProvider.get(), getInstrumentTypeByAssetClassProvider.get(), dispatcherProviderProvider.get(), loggerProvider.get());
  }

  // Usable without providers, for example to build the navigation from dependencies that are
  // already resolved; every call constructs a new instance.
  public static NewOrderNavigation newInstance(IInstrumentRepository repository,
      ISelfTradeFeaturesEnabledUseCase selfTradeFeaturesEnabledUseCase,
      IGetInstrumentTypeByAssetClass getInstrumentTypeByAssetClass,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new NewOrderNavigation(repository, selfTradeFeaturesEnabledUseCase, getInstrumentTypeByAssetClass, dispatcherProvider, logger);
  }
}
