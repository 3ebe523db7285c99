/*
 * Builds an NfcDispatcher on each get() call: it asks its provider for a CoroutineScope, then
 * hands the module and scope to the static provide, which calls NfcModule.provideNfcDispatcher and
 * checks that the result is not null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the NfcDispatcher that NfcModule.provideNfcDispatcher builds. Each get() calls the
 * module again.
 */
public final class NfcDispatcherFactory implements Factory<NfcDispatcher> {
  private final NfcModule module;

  private final Provider coroutineScopeProvider;

  public NfcDispatcherFactory(NfcModule module, Provider coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NfcDispatcher get() {
    // The raw provider's value is cast here, so a value that is not a CoroutineScope throws
    // ClassCastException before the module is called.
    return provide(this.module, (CoroutineScope) this.coroutineScopeProvider.get());
  }

  public static NfcDispatcherFactory create(NfcModule module, Provider coroutineScopeProvider) {
    return new NfcDispatcherFactory(module, coroutineScopeProvider);
  }

  public static NfcDispatcher provide(NfcModule instance, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcDispatcher(coroutineScope));
  }
}
