/*
 * Builds GetMoreAccountInfo objects for Dagger from two providers, one for login data and one for
 * the CRM info repository, and reads both each time get() runs.
 */
package com.pelvonex.more.domain.usecase;

import com.pelvonex.crminfo.ICrmInfoRepository;
import com.pelvonex.login.ILoginDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetMoreAccountInfo_Factory implements Factory<GetMoreAccountInfo> {
  private Provider<ILoginDataUseCase> loginDataUseCase;

  private Provider<ICrmInfoRepository> repository;

  public GetMoreAccountInfo_Factory(Provider<ILoginDataUseCase> loginDataUseCase,
      Provider<ICrmInfoRepository> repository) {
    this.loginDataUseCase = loginDataUseCase;
    this.repository = repository;
  }

  @Override
  public GetMoreAccountInfo get() {
    // Takes one value from each provider per call, login data first and repository second, and
    // hands both to newInstance. Whether those values are new or shared is decided by each
    // provider's own binding.
    return newInstance(loginDataUseCase.get(), repository.get());
  }

  public static GetMoreAccountInfo newInstance(ILoginDataUseCase loginDataUseCase, ICrmInfoRepository repository) {
    return new GetMoreAccountInfo(loginDataUseCase, repository);
  }
}
