/*
 * Supplies an NfcErrorHandler from ErrorPopupModule2.createErrorPopup, fed by five providers: an
 * ErrorReporter2, an ErrorMapper2, an ErrorPopupPresenter2, Analytics and a CoroutineScope. get
 * resolves all five in field order on each call and passes them to the static
 * provideNfcErrorHandlerWithScope, which throws NullPointerException if the module returns null.
 * The factory caches nothing, so each get runs createErrorPopup again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * A second NfcErrorHandler binding from ErrorPopupModule2; ProvideCombinedNfcErrorHandlerFactory also
 * takes NfcErrorHandler three times, so the type alone doesn't tell bindings apart.
 */
public final class ProvideNfcErrorHandlerWithScopeFactory implements Factory<NfcErrorHandler> {
  /**
   * The module instance given at construction; this same object receives every createErrorPopup
   * call made through this factory.
   */
  private final ErrorPopupModule2 module;

  private final Provider<ErrorReporter2> arg1Provider;

  private final Provider<ErrorMapper2> arg2Provider;

  private final Provider<ErrorPopupPresenter2> arg3Provider;

  private final Provider<Analytics> arg4Provider;

  private final Provider<CoroutineScope> arg5Provider;

  public ProvideNfcErrorHandlerWithScopeFactory(ErrorPopupModule2 module, Provider<ErrorReporter2> arg1Provider,
      Provider<ErrorMapper2> arg2Provider, Provider<ErrorPopupPresenter2> arg3Provider,
      Provider<Analytics> arg4Provider, Provider<CoroutineScope> arg5Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
    this.arg5Provider = arg5Provider;
  }

  /**
   * Argument order must match createErrorPopup: clicks handler, state builder, popup presenter,
   * analytics, then the coroutine scope.
   */
  public static NfcErrorHandler provideNfcErrorHandlerWithScope(ErrorPopupModule2 instance, ErrorReporter2 arg1,
      ErrorMapper2 arg2, ErrorPopupPresenter2 arg3, Analytics arg4, CoroutineScope arg5) {
    return Preconditions.checkNotNullFromProvides(instance.createErrorPopup(arg1, arg2, arg3, arg4, arg5));
  }

  public static ProvideNfcErrorHandlerWithScopeFactory create(ErrorPopupModule2 module,
      Provider<ErrorReporter2> arg1Provider, Provider<ErrorMapper2> arg2Provider,
      Provider<ErrorPopupPresenter2> arg3Provider, Provider<Analytics> arg4Provider,
      Provider<CoroutineScope> arg5Provider) {
    return new ProvideNfcErrorHandlerWithScopeFactory(module, arg1Provider, arg2Provider, arg3Provider, arg4Provider, arg5Provider);
  }

  @Override
  public NfcErrorHandler get() {
    // All five providers are resolved before the module runs, so if any of them fails, including
    // the CoroutineScope, no handler is built.
    return provideNfcErrorHandlerWithScope(module, arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get(), arg5Provider.get());
  }
}
