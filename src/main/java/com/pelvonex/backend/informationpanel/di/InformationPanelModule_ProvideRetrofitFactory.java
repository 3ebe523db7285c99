/*
 * Supplies the information panel's Retrofit binding by calling
 * InformationPanelModule.provideRetrofit with a schedulers facade, the information panel
 * configuration repository and an OkHttpClient. get() resolves those three providers in that order
 * and forwards them, together with the module instance held since construction. Code that already
 * has the values can call the static provideRetrofit directly.
 */
package com.pelvonex.backend.informationpanel.di;

import com.pelvonex.remoteconfiguration.IInformationPanelConfigurationRepository;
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
public final class InformationPanelModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final InformationPanelModule module;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IInformationPanelConfigurationRepository> configurationRepositoryProvider;

  // Kept as a Provider rather than a client, so the HTTP client is obtained only when a Retrofit
  // is actually built.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public InformationPanelModule_ProvideRetrofitFactory(InformationPanelModule module,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IInformationPanelConfigurationRepository> configurationRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, schedulersFacadeProvider.get(), configurationRepositoryProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit provideRetrofit(InformationPanelModule instance,
      ISchedulersFacade schedulersFacade,
      IInformationPanelConfigurationRepository configurationRepository, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception, instead
    // of letting null flow into services built from this Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(schedulersFacade, configurationRepository, okHttpClient));
  }
}
