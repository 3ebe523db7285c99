/*
 * Supplies the IAbigailService binding by delegating to AbigailModule.provideAbigailService with a
 * Retrofit taken from its provider. The module instance is fixed at construction, while the
 * Retrofit is fetched again on each get(). The result is rejected if the module returns null.
 */
package com.pelvonex.backend.abigail.di;

import com.pelvonex.backend.abigail.IAbigailService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AbigailModule_ProvideAbigailServiceFactory implements Factory<IAbigailService> {
  private final AbigailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AbigailModule_ProvideAbigailServiceFactory(AbigailModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAbigailService get() {
    return provideAbigailService(module, retrofitProvider.get());
  }

  public static IAbigailService provideAbigailService(AbigailModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service fails
    // when it is created rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAbigailService(retrofit));
  }
}
