/*
 * Adapts NetworkModuleProvider.provideCASService into a Dagger Factory for ICAS2Service. The
 * constructor, or the static create, stores the module and a Retrofit provider. Each get() then
 * fetches a Retrofit and passes it, together with the module, to the static provideCASService,
 * which calls the module method and rejects a null result.
 */
package com.pelvonex.authentication.di.module;

import com.pelvonex.authentication.data.requestFactory.cas2.ICAS2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class NetworkModuleProvider_ProvideCASServiceFactory implements Factory<ICAS2Service> {
  private NetworkModuleProvider module;

  private Provider<Retrofit> retrofitProvider;

  public NetworkModuleProvider_ProvideCASServiceFactory(NetworkModuleProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICAS2Service get() {
    // Retrofit is resolved on each get() call rather than at construction, so building this
    // factory does not yet require a Retrofit instance.
    return provideCASService(module, retrofitProvider.get());
  }

  /**
   * Does the same as the constructor: returns a new factory that holds the given module and
   * Retrofit provider.
   */
  public static NetworkModuleProvider_ProvideCASServiceFactory create(NetworkModuleProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModuleProvider_ProvideCASServiceFactory(module, retrofitProvider);
  }

  public static ICAS2Service provideCASService(NetworkModuleProvider instance,
      Retrofit retrofit) {
    // If provideCASService returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideCASService(retrofit));
  }
}
