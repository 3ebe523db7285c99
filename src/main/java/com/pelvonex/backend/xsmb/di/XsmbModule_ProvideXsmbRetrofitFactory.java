/*
 * Produces a kotlin Lazy<Retrofit> tagged with the XsmbService qualifier. It passes a call adapter
 * factory, the remote configuration use case, a Json instance, an OkHttpClient and a Retrofit
 * builder to XsmbModule.provideXsmbRetrofit. Although the result is lazy, get obtains all five
 * inputs eagerly, left to right, so the OkHttpClient is requested from its provider when get runs,
 * not when the Retrofit value is first read.
 */
package com.pelvonex.backend.xsmb.di;

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

@ScopeMetadata
@QualifierMetadata("com.pelvonex.backend.xsmb.XsmbService")
@DaggerGenerated
public final class XsmbModule_ProvideXsmbRetrofitFactory implements Factory<Lazy<Retrofit>> {
  private XsmbModule module;

  private Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  private Provider<IRemoteConfigurationUseCase> configurationUseCaseProvider;

  private Provider<Json> jsonProvider;

  private Provider<OkHttpClient> clientProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  @Override
  public Lazy<Retrofit> get() {
    return provideXsmbRetrofit(module, callAdapterFactoryProvider.get(), configurationUseCaseProvider.get(), jsonProvider.get(), clientProvider.get(), retrofitBuilderProvider.get());
  }

  public static Lazy<Retrofit> provideXsmbRetrofit(XsmbModule instance,
      RxJava3CallAdapterFactory callAdapterFactory, IRemoteConfigurationUseCase configurationUseCase,
      Json json, OkHttpClient client, Retrofit.Builder retrofitBuilder) {
    // The null check covers the returned Lazy itself; the Retrofit inside it is produced later,
    // outside this check.
    return Preconditions.checkNotNullFromProvides(instance.provideXsmbRetrofit(callAdapterFactory, configurationUseCase, json, client, retrofitBuilder));
  }
}
