/*
 * Dagger factory for Retrofit's RxJava 3 call adapter factory, which lets Retrofit service methods
 * return RxJava 3 types. Each get calls AppModule.provideRxJava3CallAdapterFactory and throws if
 * it returns null.
 */
package com.pelvonex.xmobile2.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRxJava3CallAdapterFactoryFactory implements Factory<RxJava3CallAdapterFactory> {
  private AppModule module;

  @Override
  public RxJava3CallAdapterFactory get() {
    return provideRxJava3CallAdapterFactory(module);
  }

  public static RxJava3CallAdapterFactory provideRxJava3CallAdapterFactory(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxJava3CallAdapterFactory());
  }
}
