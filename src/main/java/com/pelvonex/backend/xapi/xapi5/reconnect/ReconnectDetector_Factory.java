/*
 * Supplies ReconnectDetector objects. create or the constructor stores an IXAPI5 provider, get
 * takes one IXAPI5 from it, and newInstance passes it to the ReconnectDetector constructor.
 */
package com.pelvonex.backend.xapi.xapi5.reconnect;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReconnectDetector_Factory implements Factory<ReconnectDetector> {
  private Provider<IXAPI5> xapi5Provider;

  public ReconnectDetector_Factory(Provider<IXAPI5> xapi5Provider) {
    this.xapi5Provider = xapi5Provider;
  }

  @Override
  public ReconnectDetector get() {
    // The IXAPI5 is requested from the provider on every call, and each call builds a separate
    // detector despite the Singleton metadata.
    return newInstance(xapi5Provider.get());
  }

  public static ReconnectDetector_Factory create(Provider<IXAPI5> xapi5Provider) {
    return new ReconnectDetector_Factory(xapi5Provider);
  }

  public static ReconnectDetector newInstance(IXAPI5 xapi5) {
    return new ReconnectDetector(xapi5);
  }
}
