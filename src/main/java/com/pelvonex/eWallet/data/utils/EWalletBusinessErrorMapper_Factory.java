/*
 * Supplies EWalletBusinessErrorMapper objects to Dagger with no dependencies. get simply calls
 * newInstance, which runs the no-argument constructor.
 */
package com.pelvonex.eWallet.data.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletBusinessErrorMapper_Factory implements Factory<EWalletBusinessErrorMapper> {
  @Override
  public EWalletBusinessErrorMapper get() {
    return newInstance();
  }

  public static EWalletBusinessErrorMapper newInstance() {
    return new EWalletBusinessErrorMapper();
  }

  /**
   * Holder class idiom: the JVM creates INSTANCE once, lazily, on first access to InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final EWalletBusinessErrorMapper_Factory INSTANCE = new EWalletBusinessErrorMapper_Factory();
  }
}
