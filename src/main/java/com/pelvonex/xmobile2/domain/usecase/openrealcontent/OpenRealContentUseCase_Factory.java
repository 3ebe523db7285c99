/*
 * Supplies OpenRealContentUseCase objects to Dagger. The factory stores providers for the four
 * constructor dependencies and resolves all of them on each get() call. The proxy factory in this
 * package depends on this use case.
 */
package com.pelvonex.xmobile2.domain.usecase.openrealcontent;

import com.pelvonex.crminfo.ICrmInfoRepository;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.utils.store.Store;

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
public final class OpenRealContentUseCase_Factory implements Factory<OpenRealContentUseCase> {
  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private final Provider<ICrmInfoRepository> crmInfoRepositoryProvider;

  private final Provider<Store> storeProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  public OpenRealContentUseCase_Factory(Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<ICrmInfoRepository> crmInfoRepositoryProvider, Provider<Store> storeProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider) {
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.crmInfoRepositoryProvider = crmInfoRepositoryProvider;
    this.storeProvider = storeProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  // Resolves the four providers in constructor order, then constructs a new, uncached use case. An
  // exception from one provider stops the lookups after it.
  @Override
  public OpenRealContentUseCase get() {
    return newInstance(loginDataUseCaseProvider.get(), crmInfoRepositoryProvider.get(), storeProvider.get(), schedulersFacadeProvider.get());
  }

  // Static construction path for callers that already hold all four dependencies and want no
  // provider lookup.
  public static OpenRealContentUseCase newInstance(ILoginDataUseCase loginDataUseCase,
      ICrmInfoRepository crmInfoRepository, Store store, ISchedulersFacade schedulersFacade) {
    return new OpenRealContentUseCase(loginDataUseCase, crmInfoRepository, store, schedulersFacade);
  }
}
