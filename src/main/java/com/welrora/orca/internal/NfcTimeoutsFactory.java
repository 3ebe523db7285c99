/*
 * A Dagger factory for NfcTimeouts that needs only the module: each get() goes through the static
 * provide, which calls the module anew and throws a NullPointerException if it returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the NfcTimeouts that NfcModule.provideNfcTimeouts builds. Each get() calls the module
 * again.
 */
public final class NfcTimeoutsFactory implements Factory<NfcTimeouts> {
  private final NfcModule module;

  public NfcTimeoutsFactory(NfcModule module) {
    this.module = module;
  }

  @Override
  public NfcTimeouts get() {
    return provide(this.module);
  }

  public static NfcTimeoutsFactory create(NfcModule module) {
    return new NfcTimeoutsFactory(module);
  }

  public static NfcTimeouts provide(NfcModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcTimeouts());
  }
}
