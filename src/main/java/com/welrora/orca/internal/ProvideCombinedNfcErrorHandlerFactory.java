/*
 * Merges three NfcErrorHandler bindings into one through
 * AppModule3.provideCombinedNfcErrorHandler. get resolves the three providers in field order and
 * passes them by position, so the order of arguments to create decides which handler becomes which
 * parameter of the module method. Swapping two would still compile, because all three share one
 * type. A null result from the module throws NullPointerException, and no instance is cached
 * between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCombinedNfcErrorHandlerFactory implements Factory<NfcErrorHandler> {
  private final AppModule3 module;

  private final Provider<NfcErrorHandler> arg1Provider;

  private final Provider<NfcErrorHandler> arg2Provider;

  private final Provider<NfcErrorHandler> arg3Provider;

  public ProvideCombinedNfcErrorHandlerFactory(AppModule3 module, Provider<NfcErrorHandler> arg1Provider,
      Provider<NfcErrorHandler> arg2Provider, Provider<NfcErrorHandler> arg3Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  public static NfcErrorHandler provideCombinedNfcErrorHandler(AppModule3 instance, NfcErrorHandler arg1,
      NfcErrorHandler arg2, NfcErrorHandler arg3) {
    return Preconditions.checkNotNullFromProvides(instance.provideCombinedNfcErrorHandler(arg1, arg2, arg3));
  }

  public static ProvideCombinedNfcErrorHandlerFactory create(AppModule3 module,
      Provider<NfcErrorHandler> arg1Provider, Provider<NfcErrorHandler> arg2Provider,
      Provider<NfcErrorHandler> arg3Provider) {
    return new ProvideCombinedNfcErrorHandlerFactory(module, arg1Provider, arg2Provider, arg3Provider);
  }

  @Override
  public NfcErrorHandler get() {
    return provideCombinedNfcErrorHandler(module, arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
  }
}
