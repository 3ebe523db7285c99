package com.pelvonex.fourthline.ui.policies;

import com.pelvonex.fourthline.domain.usecase.GetFourthlineNetworkEnvironmentUseCase;
import com.pelvonex.fourthline.ui.common.FourthlineTheme;
import com.pelvonex.onboardingCommon.data.domain.IsDevFlavorUseCase;
import com.pelvonex.onboardingCommon.data.domain.IsUatFlavorUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the policies fragment's four injected fields from their providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class FourthlinePoliciesFragment_MembersInjector implements MembersInjector<FourthlinePoliciesFragment> {
  private final Provider<FourthlineTheme> fourthlineThemeProvider;

  private final Provider<GetFourthlineNetworkEnvironmentUseCase> getFourthlineNetworkEnvironmentUseCaseProvider;

  private final Provider<IsDevFlavorUseCase> isDevFlavorUseCaseProvider;

  private final Provider<IsUatFlavorUseCase> isUatFlavorUseCaseProvider;

  public FourthlinePoliciesFragment_MembersInjector(Provider<FourthlineTheme> fourthlineThemeProvider,
      Provider<GetFourthlineNetworkEnvironmentUseCase> getFourthlineNetworkEnvironmentUseCaseProvider,
      Provider<IsDevFlavorUseCase> isDevFlavorUseCaseProvider,
      Provider<IsUatFlavorUseCase> isUatFlavorUseCaseProvider) {
    this.fourthlineThemeProvider = fourthlineThemeProvider;
    this.getFourthlineNetworkEnvironmentUseCaseProvider = getFourthlineNetworkEnvironmentUseCaseProvider;
    this.isDevFlavorUseCaseProvider = isDevFlavorUseCaseProvider;
    this.isUatFlavorUseCaseProvider = isUatFlavorUseCaseProvider;
  }

  @Override
  public void injectMembers(FourthlinePoliciesFragment instance) {
    injectTheme(instance, fourthlineThemeProvider.get());
    injectNetworkEnvironmentUseCase(instance, getFourthlineNetworkEnvironmentUseCaseProvider.get());
    injectDevFlavorUseCase(instance, isDevFlavorUseCaseProvider.get());
    injectUatFlavorUseCase(instance, isUatFlavorUseCaseProvider.get());
  }

  /**
   * These setters write the fields directly, so the fragment's fields must stay non-private and in
   * this package.
   */
  public static void injectTheme(FourthlinePoliciesFragment instance, FourthlineTheme theme) {
    instance.fourthlineTheme = theme;
  }

  public static void injectNetworkEnvironmentUseCase(FourthlinePoliciesFragment instance,
      GetFourthlineNetworkEnvironmentUseCase getFourthlineNetworkEnvironmentUseCase) {
    instance.getFourthlineNetworkEnvironmentUseCase = getFourthlineNetworkEnvironmentUseCase;
  }

  public static void injectDevFlavorUseCase(FourthlinePoliciesFragment instance,
      IsDevFlavorUseCase isDevFlavorUseCase) {
    instance.isDevFlavorUseCase = isDevFlavorUseCase;
  }

  public static void injectUatFlavorUseCase(FourthlinePoliciesFragment instance,
      IsUatFlavorUseCase isUatFlavorUseCase) {
    instance.isUatFlavorUseCase = isUatFlavorUseCase;
  }

  public static void injectFourthlineTheme(com.pelvonex.fourthline.ui.policies.FourthlinePoliciesFragment instance, com.pelvonex.fourthline.ui.common.FourthlineTheme value) {
    instance.fourthlineTheme = value;
  }

  public static void injectGetFourthlineNetworkEnvironmentUseCase(com.pelvonex.fourthline.ui.policies.FourthlinePoliciesFragment instance, com.pelvonex.fourthline.domain.usecase.GetFourthlineNetworkEnvironmentUseCase value) {
    instance.getFourthlineNetworkEnvironmentUseCase = value;
  }

  public static void injectIsDevFlavorUseCase(com.pelvonex.fourthline.ui.policies.FourthlinePoliciesFragment instance, com.pelvonex.onboardingCommon.data.domain.IsDevFlavorUseCase value) {
    instance.isDevFlavorUseCase = value;
  }

  public static void injectIsUatFlavorUseCase(com.pelvonex.fourthline.ui.policies.FourthlinePoliciesFragment instance, com.pelvonex.onboardingCommon.data.domain.IsUatFlavorUseCase value) {
    instance.isUatFlavorUseCase = value;
  }
}
