/*
 * Supplies a Function0<Boolean> built by ActivityModule.createNfcCheck from an NfcAdapter resolved
 * on each get(). The adapter is passed on as the provider returns it. Only the returned function
 * must be non-null, or checkNotNullFromProvides throws a NullPointerException. The factory stores
 * neither the adapter nor the function.
 */
package com.welrora.orca.internal;

import android.nfc.NfcAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class NfcCheckFactory implements Factory<Function0<Boolean>> {
  private final ActivityModule module;

  private final Provider<NfcAdapter> adapterProvider;

  public NfcCheckFactory(ActivityModule module, Provider<NfcAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static NfcCheckFactory create(ActivityModule module,
      Provider<NfcAdapter> adapterProvider) {
    return new NfcCheckFactory(module, adapterProvider);
  }

  public static Function0<Boolean> provide(ActivityModule module, NfcAdapter adapter) {
    return (Function0<Boolean>) Preconditions.checkNotNullFromProvides(module.createNfcCheck(adapter));
  }

  @Override
  public Function0<Boolean> get() {
    return provide(module, adapterProvider.get());
  }
}
