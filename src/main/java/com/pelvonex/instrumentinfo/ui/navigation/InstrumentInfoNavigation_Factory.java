/*
 * Supplies InstrumentInfoNavigation objects from five dependencies: an instrument repository, a
 * self-trade feature use case, an instrument support check, an asset class mapper and a logger.
 * The constructor stores the providers. get resolves each of them and passes the results to
 * newInstance, which calls the navigation constructor.
 */
package com.pelvonex.instrumentinfo.ui.navigation;

import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase;
import com.pelvonex.instrumentinfo.data.mapper.GetSupportedAssetClass;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.monitoring.logger.ILogger;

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
    "deprecation"
})
public final class InstrumentInfoNavigation_Factory implements Factory<InstrumentInfoNavigation> {
  private final Provider<IInstrumentRepository> repositoryProvider;

  private final Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeProvider;

  // The support check is itself an injected type, so whatever binding supplies it decides whether
  // get receives a new or a shared instance.
  private final Provider<IsInstrumentSupportedByNewInstrumentInfo> supportedInstrumentProvider;

  private final Provider<GetSupportedAssetClass> assetClassProvider;

  private final Provider<ILogger> loggerProvider;

  public InstrumentInfoNavigation_Factory(Provider<IInstrumentRepository> repositoryProvider,
      Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeProvider,
      Provider<IsInstrumentSupportedByNewInstrumentInfo> supportedInstrumentProvider,
      Provider<GetSupportedAssetClass> assetClassProvider, Provider<ILogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.selfTradeProvider = selfTradeProvider;
    this.supportedInstrumentProvider = supportedInstrumentProvider;
    this.assetClassProvider = assetClassProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InstrumentInfoNavigation get() {
    // Resolves all five providers in field order on each call and builds a new navigation object;
    // a failure in any provider stops construction before the constructor runs.
    return newInstance(repositoryProvider.get(), selfTradeProvider.get(), supportedInstrumentProvider.get(), assetClassProvider.get(), loggerProvider.get());
  }

  // Forwards its arguments unchanged and in the same order to the InstrumentInfoNavigation
  // constructor; tests or manual wiring can call it directly with prebuilt dependencies.
  public static InstrumentInfoNavigation newInstance(IInstrumentRepository repository,
      ISelfTradeFeaturesEnabledUseCase selfTradeFeaturesEnabledUseCase,
      IsInstrumentSupportedByNewInstrumentInfo isInstrumentSupportedByNewInstrumentInfo,
      GetSupportedAssetClass getSupportedAssetClass, ILogger logger) {
    return new InstrumentInfoNavigation(repository, selfTradeFeaturesEnabledUseCase, isInstrumentSupportedByNewInstrumentInfo, getSupportedAssetClass, logger);
  }
}
