/*
 * Creates AbigailDataProvider objects by taking an IAbigailService from its provider and passing
 * it to the constructor through the static newInstance.
 */
package com.pelvonex.backend.abigail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AbigailDataProvider_Factory implements Factory<AbigailDataProvider> {
  private final Provider<IAbigailService> serviceProvider;

  public AbigailDataProvider_Factory(Provider<IAbigailService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AbigailDataProvider get() {
    // Nothing is cached here: every get() builds a new AbigailDataProvider around whatever service
    // the provider returns at that moment.
    return newInstance(serviceProvider.get());
  }

  public static AbigailDataProvider newInstance(IAbigailService service) {
    return new AbigailDataProvider(service);
  }
}
