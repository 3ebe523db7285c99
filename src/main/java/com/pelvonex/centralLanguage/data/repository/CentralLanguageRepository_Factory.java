/*
 * Produces CentralLanguageRepository objects for Dagger by combining a language data provider, a
 * MapToCentralLanguage mapper, an IIsoCodeMapper and a login data use case. The Singleton scope
 * metadata lets Dagger scope this binding in its component, but get itself builds a new repository
 * on every call, so keeping one shared instance is the component's job, not this class's.
 */
package com.pelvonex.centralLanguage.data.repository;

import com.pelvonex.centralLanguage.data.mapper.MapToCentralLanguage;
import com.pelvonex.centralLanguage.data.provider.ICentralLanguageDataProvider;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.utils.android.IIsoCodeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CentralLanguageRepository_Factory implements Factory<CentralLanguageRepository> {
  private final Provider<ICentralLanguageDataProvider> dataProviderProvider;

  private final Provider<MapToCentralLanguage> languageMapperProvider;

  private final Provider<IIsoCodeMapper> isoCodeMapperProvider;

  private final Provider<ILoginDataUseCase> loginUseCaseProvider;

  public CentralLanguageRepository_Factory(Provider<ICentralLanguageDataProvider> dataProviderProvider,
      Provider<MapToCentralLanguage> languageMapperProvider,
      Provider<IIsoCodeMapper> isoCodeMapperProvider,
      Provider<ILoginDataUseCase> loginUseCaseProvider) {
    this.dataProviderProvider = dataProviderProvider;
    this.languageMapperProvider = languageMapperProvider;
    this.isoCodeMapperProvider = isoCodeMapperProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public CentralLanguageRepository get() {
    // All four providers are resolved on each call, in argument order, before the constructor
    // runs; an exception from any of them stops construction.
    return newInstance(dataProviderProvider.get(), languageMapperProvider.get(), isoCodeMapperProvider.get(), loginUseCaseProvider.get());
  }

  public static CentralLanguageRepository newInstance(ICentralLanguageDataProvider dataProvider,
      MapToCentralLanguage languageMapper, IIsoCodeMapper isoCodeMapper,
      ILoginDataUseCase loginUseCase) {
    return new CentralLanguageRepository(dataProvider, languageMapper, isoCodeMapper, loginUseCase);
  }
}
