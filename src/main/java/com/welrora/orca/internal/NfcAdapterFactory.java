/*
 * Supplies the NfcAdapter by passing a Context from its provider to ActivityModule.nfcAdapter on
 * each get(). provideNfcAdapter skips checkNotNullFromProvides, so a null adapter from the module
 * reaches the caller unchanged.
 */
package com.welrora.orca.internal;

import android.content.Context;
import android.nfc.NfcAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfcAdapterFactory implements Factory<NfcAdapter> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public NfcAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static NfcAdapter provideNfcAdapter(ActivityModule instance, Context context) {
    return instance.nfcAdapter(context);
  }

  public static NfcAdapterFactory create(ActivityModule module, Provider<Context> contextProvider) {
    return new NfcAdapterFactory(module, contextProvider);
  }

  @Override
  public NfcAdapter get() {
    return provideNfcAdapter(module, contextProvider.get());
  }
}
