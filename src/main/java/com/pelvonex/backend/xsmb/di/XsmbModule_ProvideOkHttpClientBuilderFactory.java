/*
 * Exposes XsmbModule.provideOkHttpClientBuilder as a factory: get invokes the module method again
 * on every call on the stored instance.
 */
package com.pelvonex.backend.xsmb.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XsmbModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private XsmbModule module;

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(module);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(XsmbModule instance) {
    // A null builder from the module fails here with a NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder());
  }
}
