/*
 * Supplies OpenRealContentForNewOnboardingUseCase objects to Dagger. get() resolves a Store
 * provider and an ISchedulersFacade provider, then constructs the use case through newInstance.
 */
package com.pelvonex.xmobile2.domain.usecase.openrealcontent;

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
public final class OpenRealContentForNewOnboardingUseCase_Factory implements Factory<OpenRealContentForNewOnboardingUseCase> {
  private final Provider<Store> storeProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  public OpenRealContentForNewOnboardingUseCase_Factory(Provider<Store> storeProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider) {
    this.storeProvider = storeProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  // Looks up the store first and the schedulers facade second, matching constructor order. The
  // binding is unscoped, so each call returns a new use case; the Store inside it is shared only
  // if the Store binding itself is scoped.
  @Override
  public OpenRealContentForNewOnboardingUseCase get() {
    return newInstance(storeProvider.get(), schedulersFacadeProvider.get());
  }

  public static OpenRealContentForNewOnboardingUseCase newInstance(Store store,
      ISchedulersFacade schedulersFacade) {
    return new OpenRealContentForNewOnboardingUseCase(store, schedulersFacade);
  }
}
