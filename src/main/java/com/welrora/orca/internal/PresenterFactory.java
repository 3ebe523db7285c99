/*
 * Builds a Handler3 by handing ScopeModule.createPresenter the flow context, a logging provider,
 * document settings, analysis keys, country codes, the popup handler and an override. get()
 * resolves every input except the logging provider at call time, then calls the static
 * providePresenter, which rejects a null result from the module. Map, List and both Optionals are
 * raw types, so their contents are whatever the providers supply.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;

/**
 * The handler that confirms each scanned page. The network service is handed on as a provider:
 * an offline product has none.
 */
public final class PresenterFactory implements Factory<Handler3> {
  private final ScopeModule module;
  private final Provider<FlowContext> flowContextProvider;
  private final Provider<grpcLoggingProvider> loggingProviderProvider;
  /**
   * documentSettingsProvider and overrideProvider both supply a raw Guava Optional and differ only
   * by position. Passing them in the wrong order to create or the constructor would still compile.
   */
  private final Provider<Optional> documentSettingsProvider;
  private final Provider<Map> analysisKeysProvider;
  private final Provider<List> countryCodesProvider;
  private final Provider<PopupHandler> popupHandlerProvider;
  private final Provider<Optional> overrideProvider;

  public PresenterFactory(ScopeModule module, Provider<FlowContext> flowContextProvider, Provider<grpcLoggingProvider> loggingProviderProvider, Provider<Optional> documentSettingsProvider, Provider<Map> analysisKeysProvider, Provider<List> countryCodesProvider, Provider<PopupHandler> popupHandlerProvider, Provider<Optional> overrideProvider) {
    this.module = module;
    this.flowContextProvider = flowContextProvider;
    this.loggingProviderProvider = loggingProviderProvider;
    this.documentSettingsProvider = documentSettingsProvider;
    this.analysisKeysProvider = analysisKeysProvider;
    this.countryCodesProvider = countryCodesProvider;
    this.popupHandlerProvider = popupHandlerProvider;
    this.overrideProvider = overrideProvider;
  }

  @Override
  public Handler3 get() {
    // loggingProviderProvider is passed on unresolved, so a logging value is produced only if and
    // when createPresenter, or what it builds, calls get(). Every other provider is read here once
    // per get(), in argument order.
    return providePresenter(module, flowContextProvider.get(), loggingProviderProvider, documentSettingsProvider.get(), analysisKeysProvider.get(), countryCodesProvider.get(), popupHandlerProvider.get(), overrideProvider.get());
  }

  public static PresenterFactory create(ScopeModule module, Provider<FlowContext> flowContextProvider, Provider<grpcLoggingProvider> loggingProviderProvider, Provider<Optional> documentSettingsProvider, Provider<Map> analysisKeysProvider, Provider<List> countryCodesProvider, Provider<PopupHandler> popupHandlerProvider, Provider<Optional> overrideProvider) {
    return new PresenterFactory(module, flowContextProvider, loggingProviderProvider, documentSettingsProvider, analysisKeysProvider, countryCodesProvider, popupHandlerProvider, overrideProvider);
  }

  public static Handler3 providePresenter(ScopeModule module, FlowContext flowContext, Provider<grpcLoggingProvider> loggingProvider, Optional documentSettings, Map analysisKeys, List countryCodes, PopupHandler popupHandler, Optional override) {
    return Preconditions.checkNotNullFromProvides(module.createPresenter(flowContext, loggingProvider, documentSettings, analysisKeys, countryCodes, popupHandler, override));
  }
}
