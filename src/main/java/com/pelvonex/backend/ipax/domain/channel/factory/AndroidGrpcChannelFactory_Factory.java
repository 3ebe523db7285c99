/*
 * Creates AndroidGrpcChannelFactory objects from two dependencies that are handed over as Lazy
 * values, so neither is obtained until the channel factory first asks for it.
 */
package com.pelvonex.backend.ipax.domain.channel.factory;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AndroidGrpcChannelFactory_Factory implements Factory<AndroidGrpcChannelFactory> {
  private Provider firstLazyProvider;

  private Provider secondLazyProvider;

  @Override
  public AndroidGrpcChannelFactory get() {
    // DoubleCheck.lazy calls the wrapped provider at most once per Lazy and caches the result.
    // Fresh wrappers are built on each get, so that caching is per created channel factory.
    return newInstance(DoubleCheck.lazy(firstLazyProvider), DoubleCheck.lazy(secondLazyProvider));
  }

  public static AndroidGrpcChannelFactory newInstance(Lazy firstLazy, Lazy secondLazy) {
    return new AndroidGrpcChannelFactory(firstLazy, secondLazy);
  }
}
