/*
 * Supplies OpenRealContentWithNewOnboardingProxy objects to Dagger. Besides a schedulers facade
 * and an INewOnboardingEnabledUseCase, the proxy receives both an OpenRealContentUseCase and an
 * OpenRealContentForNewOnboardingUseCase. This file passes all four in and never chooses between
 * the two use cases. get() resolves every provider on each call, so both use case objects are
 * built even if the proxy later uses only one.
 */
package com.pelvonex.xmobile2.domain.usecase.openrealcontent;

import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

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
public final class OpenRealContentWithNewOnboardingProxy_Factory implements Factory<OpenRealContentWithNewOnboardingProxy> {
  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider;

  private final Provider<OpenRealContentUseCase> openRealContentUseCaseProvider;

  private final Provider<OpenRealContentForNewOnboardingUseCase> openRealContentForNewOnboardingUseCaseProvider;

  public OpenRealContentWithNewOnboardingProxy_Factory(
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider,
      Provider<OpenRealContentUseCase> openRealContentUseCaseProvider,
      Provider<OpenRealContentForNewOnboardingUseCase> openRealContentForNewOnboardingUseCaseProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.newOnboardingEnabledUseCaseProvider = newOnboardingEnabledUseCaseProvider;
    this.openRealContentUseCaseProvider = openRealContentUseCaseProvider;
    this.openRealContentForNewOnboardingUseCaseProvider = openRealContentForNewOnboardingUseCaseProvider;
  }

  // Resolves the providers in constructor order. When the last two are the unscoped factories in
  // this package, each call also constructs a new OpenRealContentUseCase and a new
  // OpenRealContentForNewOnboardingUseCase.
  @Override
  public OpenRealContentWithNewOnboardingProxy get() {
    return newInstance(schedulersFacadeProvider.get(), newOnboardingEnabledUseCaseProvider.get(), openRealContentUseCaseProvider.get(), openRealContentForNewOnboardingUseCaseProvider.get());
  }

  public static OpenRealContentWithNewOnboardingProxy newInstance(
      ISchedulersFacade schedulersFacade,
      INewOnboardingEnabledUseCase newOnboardingEnabledUseCase,
      OpenRealContentUseCase openRealContentUseCase,
      OpenRealContentForNewOnboardingUseCase openRealContentForNewOnboardingUseCase) {
    return new OpenRealContentWithNewOnboardingProxy(schedulersFacade, newOnboardingEnabledUseCase, openRealContentUseCase, openRealContentForNewOnboardingUseCase);
  }
}
