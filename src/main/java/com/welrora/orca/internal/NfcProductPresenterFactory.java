/*
 * Produces an NfcPresenter on each get() by resolving eight typed providers and passing their
 * values, with the OrcaModule2, to createNfcProductPresenter through the static provide. Because
 * the providers are generic, their types are checked at compile time rather than by casts at call
 * time. The module's result is then checked for null.
 */
package com.welrora.orca.internal;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NFC product's presenter.
 */
public final class NfcProductPresenterFactory implements Factory<NfcPresenter> {
  private final OrcaModule2 module;

  private final Provider<Context> contextProvider;

  private final Provider<Observer2> viewNavigatorProvider;

  private final Provider<CaptureScanner> repositoryProvider;

  private final Provider<NfcErrorHandler> nfcErrorHandlerProvider;

  /**
   * Supplies the TinAnalytics passed fifth as analytics; kept apart from popupAnalyticsProvider,
   * which supplies the Analytics type.
   */
  private final Provider<TinAnalytics> analyticsProvider;

  private final Provider<ErrorPopupPresenter2> errorPopupPresenterProvider;

  /**
   * Supplies the Analytics value passed seventh, after the error popup presenter.
   */
  private final Provider<Analytics> popupAnalyticsProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Each provider is stored as given and none is resolved until get(), so building the factory
   * creates no dependencies.
   */
  public NfcProductPresenterFactory(OrcaModule2 module, Provider<Context> contextProvider, Provider<Observer2> viewNavigatorProvider, Provider<CaptureScanner> repositoryProvider, Provider<NfcErrorHandler> nfcErrorHandlerProvider, Provider<TinAnalytics> analyticsProvider, Provider<ErrorPopupPresenter2> errorPopupPresenterProvider, Provider<Analytics> popupAnalyticsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.nfcErrorHandlerProvider = nfcErrorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorPopupPresenterProvider = errorPopupPresenterProvider;
    this.popupAnalyticsProvider = popupAnalyticsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NfcPresenter get() {
    // Providers are asked left to right on each call; if one throws, the later ones are not asked
    // and no presenter is built.
    return provide(module, contextProvider.get(), viewNavigatorProvider.get(), repositoryProvider.get(), nfcErrorHandlerProvider.get(), analyticsProvider.get(), errorPopupPresenterProvider.get(), popupAnalyticsProvider.get(), coroutineScopeProvider.get());
  }

  public static NfcProductPresenterFactory create(OrcaModule2 module, Provider<Context> contextProvider, Provider<Observer2> viewNavigatorProvider, Provider<CaptureScanner> repositoryProvider, Provider<NfcErrorHandler> nfcErrorHandlerProvider, Provider<TinAnalytics> analyticsProvider, Provider<ErrorPopupPresenter2> errorPopupPresenterProvider, Provider<Analytics> popupAnalyticsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new NfcProductPresenterFactory(module, contextProvider, viewNavigatorProvider, repositoryProvider, nfcErrorHandlerProvider, analyticsProvider, errorPopupPresenterProvider, popupAnalyticsProvider, coroutineScopeProvider);
  }

  /**
   * Argument order must match createNfcProductPresenter: context, navigator, repository, error
   * handler, analytics, popup presenter, popup analytics, scope. The two analytics slots take
   * different types, so swapping them does not compile.
   */
  public static NfcPresenter provide(OrcaModule2 instance, Context context, Observer2 viewNavigator, CaptureScanner repository, NfcErrorHandler nfcErrorHandler, TinAnalytics analytics, ErrorPopupPresenter2 errorPopupPresenter, Analytics popupAnalytics, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.createNfcProductPresenter(context, viewNavigator, repository, nfcErrorHandler, analytics, errorPopupPresenter, popupAnalytics, coroutineScope));
  }
}
