/*
 * Provides ObserveXAPIConnectivity to Dagger from a single IXAPI5 provider. The constructor stores
 * that provider, and get() resolves it on each call before passing the result to newInstance.
 */
package com.pelvonex.trading.orderconfirmation.domain.connectivity;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveXAPIConnectivity_Factory implements Factory<ObserveXAPIConnectivity> {
  private final Provider<IXAPI5> xapiProvider;

  public ObserveXAPIConnectivity_Factory(Provider<IXAPI5> xapiProvider) {
    this.xapiProvider = xapiProvider;
  }

  @Override
  public ObserveXAPIConnectivity get() {
    // Every call yields a new ObserveXAPIConnectivity. If the IXAPI5 provider returns a shared
    // instance, all of them wrap that same instance.
    return newInstance(xapiProvider.get());
  }

  /** Proxies {@link ObserveXAPIConnectivity#ObserveXAPIConnectivity(IXAPI5)}. */
  public static ObserveXAPIConnectivity newInstance(IXAPI5 xapi) {
    return new ObserveXAPIConnectivity(xapi);
  }
}
