/*
 * Builds GetOnboardingStatus objects for Dagger from two dependencies, the main-account data
 * provider and the retirement ipax executor provider. Each get resolves both stored providers and
 * passes them to the static newInstance, which forwards them in the same order to the constructor.
 */
package com.pelvonex.retirement.domain.usecase.onboarding;

import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider;
import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetOnboardingStatus_Factory implements Factory<GetOnboardingStatus> {
  private final Provider<IMainAccountDataProvider> mainAccountDataProvider;

  // A second dependency kept beside the main-account provider; the constructor takes the two in
  // this declared order.
  private final Provider<IRetirementIpaxExecutorProvider> ipaxExecutorProvider;

  public GetOnboardingStatus_Factory(Provider<IMainAccountDataProvider> mainAccountDataProvider,
      Provider<IRetirementIpaxExecutorProvider> ipaxExecutorProvider) {
    this.mainAccountDataProvider = mainAccountDataProvider;
    this.ipaxExecutorProvider = ipaxExecutorProvider;
  }

  @Override
  public GetOnboardingStatus get() {
    // Java evaluates arguments left to right, so the main-account provider is resolved before the
    // ipax executor provider, and each is resolved once per call.
    return newInstance(mainAccountDataProvider.get(), ipaxExecutorProvider.get());
  }

  public static GetOnboardingStatus newInstance(IMainAccountDataProvider mainAccountDataProvider,
      IRetirementIpaxExecutorProvider ipaxExecutorProvider) {
    // The argument order must match the constructor's parameters; swapping them would not compile,
    // because the two types differ.
    return new GetOnboardingStatus(mainAccountDataProvider, ipaxExecutorProvider);
  }
}
