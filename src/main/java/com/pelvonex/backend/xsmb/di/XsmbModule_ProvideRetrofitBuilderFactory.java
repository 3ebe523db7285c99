/*
 * Exposes XsmbModule.provideRetrofitBuilder as a factory, calling the module method again on every
 * get with no caching.
 */
package com.pelvonex.backend.xsmb.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XsmbModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private XsmbModule module;

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(XsmbModule instance) {
    // Rejects a null Retrofit.Builder from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder());
  }
}
