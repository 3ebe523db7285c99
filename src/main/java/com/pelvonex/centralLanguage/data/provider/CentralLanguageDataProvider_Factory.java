/*
 * Assembles CentralLanguageDataProvider objects for Dagger from three dependencies: a central
 * language service provider and separate error mappers for getting and setting a person's
 * language. Each get resolves all three Providers and feeds them to newInstance, which callers can
 * also use directly when the dependencies are already built. The only state held is the three
 * final Provider references, so every get builds a new data provider.
 */
package com.pelvonex.centralLanguage.data.provider;

import com.pelvonex.centralLanguage.data.mapper.MapGetPersonLanguageError;
import com.pelvonex.centralLanguage.data.mapper.MapSetPersonLanguageError;
import com.pelvonex.centralLanguage.data.service.ICentralLanguageServiceProvider;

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
    "rawtypes"
})
public final class CentralLanguageDataProvider_Factory implements Factory<CentralLanguageDataProvider> {
  private final Provider<ICentralLanguageServiceProvider> serviceProviderProvider;

  private final Provider<MapGetPersonLanguageError> getErrorMapperProvider;

  private final Provider<MapSetPersonLanguageError> setErrorMapperProvider;

  public CentralLanguageDataProvider_Factory(Provider<ICentralLanguageServiceProvider> serviceProviderProvider,
      Provider<MapGetPersonLanguageError> getErrorMapperProvider,
      Provider<MapSetPersonLanguageError> setErrorMapperProvider) {
    this.serviceProviderProvider = serviceProviderProvider;
    this.getErrorMapperProvider = getErrorMapperProvider;
    this.setErrorMapperProvider = setErrorMapperProvider;
  }

  @Override
  public CentralLanguageDataProvider get() {
    // Java evaluates these arguments left to right, so the service provider is resolved first,
    // then the get-error mapper, then the set-error mapper; if one of them throws, the later
    // providers are not asked.
    return newInstance(serviceProviderProvider.get(), getErrorMapperProvider.get(), setErrorMapperProvider.get());
  }

  public static CentralLanguageDataProvider newInstance(
      ICentralLanguageServiceProvider serviceProvider,
      MapGetPersonLanguageError getErrorMapper, MapSetPersonLanguageError setErrorMapper) {
    return new CentralLanguageDataProvider(serviceProvider, getErrorMapper, setErrorMapper);
  }
}
