/*
 * Builds KidConsentRepository from a KidConsentDataProvider and a KidConsentMapper, both read from
 * providers. get resolves the data provider first and then the mapper, and passes both to
 * newInstance. No scope is declared, so every get gives a new repository with whatever those
 * providers return.
 */
package com.pelvonex.kidConsent.data.repository;

import com.pelvonex.kidConsent.data.dataprovider.KidConsentDataProvider;
import com.pelvonex.kidConsent.data.mapper.KidConsentMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KidConsentRepository_Factory implements Factory<KidConsentRepository> {
  private final Provider<KidConsentDataProvider> dataProvider;

  private final Provider<KidConsentMapper> mapperProvider;

  public KidConsentRepository_Factory(Provider<KidConsentDataProvider> dataProvider,
      Provider<KidConsentMapper> mapperProvider) {
    this.dataProvider = dataProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public KidConsentRepository get() {
    // Arguments follow the constructor order: the data provider, then the mapper.
    return newInstance(dataProvider.get(), mapperProvider.get());
  }

  public static KidConsentRepository newInstance(KidConsentDataProvider dataProvider,
      KidConsentMapper mapper) {
    return new KidConsentRepository(dataProvider, mapper);
  }
}
