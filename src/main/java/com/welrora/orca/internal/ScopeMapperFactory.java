package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * The CCR screens' error popup handler.
 */
public final class ScopeMapperFactory implements Factory<NfcErrorHandler> {
  private final ErrorPopupModule2 module;
  private final Provider<ErrorReporter2> errorPopupClicksHandlerProvider;
  private final Provider<ErrorMapper2> errorPopupStateBuilderProvider;
  private final Provider<ErrorPopupPresenter2> errorPopupPresenterProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ScopeMapperFactory(ErrorPopupModule2 module, Provider<ErrorReporter2> errorPopupClicksHandlerProvider, Provider<ErrorMapper2> errorPopupStateBuilderProvider, Provider<ErrorPopupPresenter2> errorPopupPresenterProvider, Provider<Analytics> analyticsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.errorPopupClicksHandlerProvider = errorPopupClicksHandlerProvider;
    this.errorPopupStateBuilderProvider = errorPopupStateBuilderProvider;
    this.errorPopupPresenterProvider = errorPopupPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NfcErrorHandler get() {
    return provideErrorPopup(module, errorPopupClicksHandlerProvider.get(), errorPopupStateBuilderProvider.get(), errorPopupPresenterProvider.get(), analyticsProvider.get(), coroutineScopeProvider.get());
  }

  public static ScopeMapperFactory create(ErrorPopupModule2 module, Provider<ErrorReporter2> errorPopupClicksHandlerProvider, Provider<ErrorMapper2> errorPopupStateBuilderProvider, Provider<ErrorPopupPresenter2> errorPopupPresenterProvider, Provider<Analytics> analyticsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new ScopeMapperFactory(module, errorPopupClicksHandlerProvider, errorPopupStateBuilderProvider, errorPopupPresenterProvider, analyticsProvider, coroutineScopeProvider);
  }

  public static NfcErrorHandler provideErrorPopup(ErrorPopupModule2 module, ErrorReporter2 errorPopupClicksHandler, ErrorMapper2 errorPopupStateBuilder, ErrorPopupPresenter2 errorPopupPresenter, Analytics analytics, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(module.createErrorPopup(errorPopupClicksHandler, errorPopupStateBuilder, errorPopupPresenter, analytics, coroutineScope));
  }
}
