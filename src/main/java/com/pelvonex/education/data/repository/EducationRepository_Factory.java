/*
 * Dagger factory for EducationRepository, with singleton scope recorded in its metadata. get()
 * resolves the data provider, the CRM info repository and the login use case from their providers,
 * in that order. It then passes them to newInstance, which calls the constructor.
 */
package com.pelvonex.education.data.repository;

import com.pelvonex.crminfo.ICrmInfoRepository;
import com.pelvonex.education.data.network.IEducationDataProvider;
import com.pelvonex.login.ILoginDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EducationRepository_Factory implements Factory<EducationRepository> {
  private Provider<IEducationDataProvider> dataProvider;

  private Provider<ICrmInfoRepository> crmInfoRepositoryProvider;

  private Provider<ILoginDataUseCase> loginUseCaseProvider;

  @Override
  public EducationRepository get() {
    // Each call resolves all three providers and constructs a new repository.
    return newInstance(dataProvider.get(), crmInfoRepositoryProvider.get(), loginUseCaseProvider.get());
  }

  public static EducationRepository newInstance(IEducationDataProvider dataProvider,
      ICrmInfoRepository crmInfoRepository, ILoginDataUseCase loginUseCase) {
    return new EducationRepository(dataProvider, crmInfoRepository, loginUseCase);
  }
}
