/*
 * Builds NfcRetryPolicy instances for Dagger with no dependencies: get() passes only the stored
 * module to the static provide(), which calls NfcModule.provideNfcRetryPolicy and rejects a null
 * result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the NfcRetryPolicy that NfcModule.provideNfcRetryPolicy builds. Each get() calls the
 * module again.
 */
public final class NfcRetryPolicyFactory implements Factory<NfcRetryPolicy> {
  private final NfcModule module;

  public NfcRetryPolicyFactory(NfcModule module) {
    this.module = module;
  }

  @Override
  public NfcRetryPolicy get() {
    return provide(this.module);
  }

  public static NfcRetryPolicyFactory create(NfcModule module) {
    return new NfcRetryPolicyFactory(module);
  }

  public static NfcRetryPolicy provide(NfcModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcRetryPolicy());
  }
}
