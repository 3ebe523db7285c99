package com.pelvonex.backend.informationpanel.di;

import com.pelvonex.backend.informationpanel.IInformationPanelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The name says Abigail, but this binding yields IInformationPanelService from
 * InformationPanelModule.provideAbigailService.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InformationPanelModule_ProvideAbigailServiceFactory implements Factory<IInformationPanelService> {
  private final InformationPanelModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InformationPanelModule_ProvideAbigailServiceFactory(
      InformationPanelModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IInformationPanelService get() {
    // A Retrofit is requested on every call. Services share one only when that provider returns
    // the same instance.
    return provideAbigailService(module, retrofitProvider.get());
  }

  public static IInformationPanelService provideAbigailService(
      InformationPanelModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAbigailService(retrofit));
  }
}
