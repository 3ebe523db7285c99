/*
 * Supplies Retrofit: get() takes an OkHttpClient from okHttpClientProvider on each call and passes
 * it, along with the held LoginModule, to provideRetrofit.
 */
package com.pelvonex.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LoginModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final LoginModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public LoginModule_ProvideRetrofitFactory(LoginModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static Retrofit provideRetrofit(LoginModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module method causes a NullPointerException here instead of at a
    // later use site.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
