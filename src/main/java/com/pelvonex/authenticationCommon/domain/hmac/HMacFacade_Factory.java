/*
 * Builds an HMacFacade around a Mac taken from the stored provider on each get().
 */
package com.pelvonex.authenticationCommon.domain.hmac;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.crypto.Mac;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HMacFacade_Factory implements Factory<HMacFacade> {
  private Provider<Mac> macProvider;

  public HMacFacade_Factory(Provider<Mac> macProvider) {
    this.macProvider = macProvider;
  }

  @Override
  public HMacFacade get() {
    // A Mac keeps key and input state, so whether facades share one depends on the scope of the
    // Mac binding.
    return newInstance(macProvider.get());
  }

  public static HMacFacade newInstance(Mac mac) {
    return new HMacFacade(mac);
  }
}
