/*
 * Dagger factory that builds TopMoversDataProvider from an IXAPI5 supplied by ixapiProvider.
 */
package com.pelvonex.topmovers.data.network;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the binding as singleton; this factory still creates a new provider on every get, and the
 * component that wraps it is what keeps a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopMoversDataProvider_Factory implements Factory<TopMoversDataProvider> {
  private Provider<IXAPI5> ixapiProvider;

  public TopMoversDataProvider_Factory(Provider<IXAPI5> ixapiProvider) {
    this.ixapiProvider = ixapiProvider;
  }

  @Override
  public TopMoversDataProvider get() {
    return newInstance(ixapiProvider.get());
  }

  public static TopMoversDataProvider_Factory create(Provider<IXAPI5> ixapiProvider) {
    return new TopMoversDataProvider_Factory(ixapiProvider);
  }

  public static TopMoversDataProvider newInstance(IXAPI5 ixapi) {
    return new TopMoversDataProvider(ixapi);
  }
}
