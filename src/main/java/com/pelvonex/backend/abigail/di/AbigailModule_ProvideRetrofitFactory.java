/*
 * Supplies the Retrofit binding by calling AbigailModule.provideRetrofit with a schedulers facade,
 * the Abigail configuration repository and an OkHttpClient. get() resolves the three providers in
 * that order and passes their values, with the fixed module instance, to the static
 * provideRetrofit, which performs the null check. The static form lets callers that already have
 * the dependencies skip the providers. The QualifierMetadata entry for javax.inject.Named records
 * that a named qualifier takes part in this binding.
 */
package com.pelvonex.backend.abigail.di;

import com.pelvonex.remoteconfiguration.IAbigailConfigurationRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AbigailModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AbigailModule module;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IAbigailConfigurationRepository> configurationRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AbigailModule_ProvideRetrofitFactory(AbigailModule module,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IAbigailConfigurationRepository> configurationRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolving okHttpClientProvider here obtains the HTTP client before the module method runs,
    // so any failure building the client surfaces from this get().
    return provideRetrofit(module, schedulersFacadeProvider.get(), configurationRepositoryProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit provideRetrofit(AbigailModule instance,
      ISchedulersFacade schedulersFacade, IAbigailConfigurationRepository configurationRepository,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(schedulersFacade, configurationRepository, okHttpClient));
  }
}
