/*
 * Dagger factory for CASRepository, which combines an ICASDataProvider, the login data repository
 * and the TGT response mapper. create() or the constructor stores the three providers, and get()
 * resolves them and calls newInstance(). The data provider is bound through its interface, so the
 * graph decides which implementation is used.
 */
package com.pelvonex.login.data.cas;

import com.pelvonex.login.data.mapper.GetTGTResponseMapper;
import com.pelvonex.login.domain.logindata.ILoginDataRepository;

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
public final class CASRepository_Factory implements Factory<CASRepository> {
  private Provider<ICASDataProvider> dataProviderProvider;

  private Provider<ILoginDataRepository> loginRepositoryProvider;

  private Provider<GetTGTResponseMapper> mapperProvider;

  // Only stores the providers; nothing is resolved until get() is called.
  public CASRepository_Factory(Provider<ICASDataProvider> dataProviderProvider,
      Provider<ILoginDataRepository> loginRepositoryProvider,
      Provider<GetTGTResponseMapper> mapperProvider) {
    this.dataProviderProvider = dataProviderProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static CASRepository_Factory create(Provider<ICASDataProvider> dataProviderProvider,
      Provider<ILoginDataRepository> loginRepositoryProvider,
      Provider<GetTGTResponseMapper> mapperProvider) {
    return new CASRepository_Factory(dataProviderProvider, loginRepositoryProvider, mapperProvider);
  }

  @Override
  public CASRepository get() {
    // Resolves the data provider, then the login repository, then the mapper, in that order. Each
    // call builds a separate CASRepository.
    return newInstance(dataProviderProvider.get(), loginRepositoryProvider.get(), mapperProvider.get());
  }

  public static CASRepository newInstance(ICASDataProvider dataProvider,
      ILoginDataRepository loginRepository, GetTGTResponseMapper mapper) {
    return new CASRepository(dataProvider, loginRepository, mapper);
  }
}
