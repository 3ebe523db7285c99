/*
 * Supplies ICASService: get() takes a Retrofit from retrofitProvider on each call and passes it,
 * along with the held LoginModule, to provideCASService.
 */
package com.pelvonex.login.di;

import com.pelvonex.login.data.cas.ICASService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LoginModule_ProvideCASServiceFactory implements Factory<ICASService> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideCASServiceFactory(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICASService get() {
    return provideCASService(module, retrofitProvider.get());
  }

  public static ICASService provideCASService(LoginModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null ICASService from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCASService(retrofit));
  }
}
