/*
 * Builds DeveloperUseCase instances for the dependency graph. The constructor, or create, stores
 * four providers. Each get() call pulls one value from every provider and hands them to
 * newInstance, which calls the DeveloperUseCase constructor. newInstance can also be called
 * directly with ready-made dependencies, which skips the providers. Nothing is cached here, so
 * whether a dependency is fresh or shared on each call depends only on what its provider returns.
 */
package com.pelvonex.devHub.developer.domain.usecase;

import com.pelvonex.backend.firebase.info.IFirebaseDataProvider;
import com.pelvonex.crminfo.ICrmInfoRepository;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.utils.IAppInfoRepository;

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
public final class DeveloperUseCase_Factory implements Factory<DeveloperUseCase> {
  // None of the providers is read until get(), so creating the factory resolves no dependency.
  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<ICrmInfoRepository> crmInfoRepositoryProvider;

  private Provider<IFirebaseDataProvider> firebaseDataProviderProvider;

  private Provider<IAppInfoRepository> appInfoRepositoryProvider;

  public DeveloperUseCase_Factory(Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<ICrmInfoRepository> crmInfoRepositoryProvider,
      Provider<IFirebaseDataProvider> firebaseDataProviderProvider,
      Provider<IAppInfoRepository> appInfoRepositoryProvider) {
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.crmInfoRepositoryProvider = crmInfoRepositoryProvider;
    this.firebaseDataProviderProvider = firebaseDataProviderProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  public static DeveloperUseCase_Factory create(
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<ICrmInfoRepository> crmInfoRepositoryProvider,
      Provider<IFirebaseDataProvider> firebaseDataProviderProvider,
      Provider<IAppInfoRepository> appInfoRepositoryProvider) {
    return new DeveloperUseCase_Factory(loginDataUseCaseProvider, crmInfoRepositoryProvider, firebaseDataProviderProvider, appInfoRepositoryProvider);
  }

  @Override
  public DeveloperUseCase get() {
    // Every get() asks all four providers again and builds a new DeveloperUseCase. The argument
    // order must match the parameter order of newInstance.
    return newInstance(loginDataUseCaseProvider.get(), crmInfoRepositoryProvider.get(), firebaseDataProviderProvider.get(), appInfoRepositoryProvider.get());
  }

  public static DeveloperUseCase newInstance(ILoginDataUseCase loginDataUseCase,
      ICrmInfoRepository crmInfoRepository, IFirebaseDataProvider firebaseInfo,
      IAppInfoRepository appInfoRepository) {
    return new DeveloperUseCase(loginDataUseCase, crmInfoRepository, firebaseInfo, appInfoRepository);
  }
}
