/*
 * Fills four fields of a FourthlinePoliciesFragment from providers: the theme, the
 * network-environment use case and the two flavor-check use cases. injectMembers pulls one value
 * from each provider and passes it to the matching static setter, which assigns the field
 * directly. Those fields must therefore stay visible to this package rather than private. The
 * static setters also let a caller set a single field without running the whole injector.
 */
package com.pelvonex.fourthline.ui.policies;

import com.pelvonex.fourthline.domain.usecase.GetFourthlineNetworkEnvironmentUseCase;
import com.pelvonex.fourthline.ui.common.FourthlineTheme;
import com.pelvonex.onboardingCommon.data.domain.IsDevFlavorUseCase;
import com.pelvonex.onboardingCommon.data.domain.IsUatFlavorUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FourthlinePoliciesFragment_MembersInjector implements MembersInjector<FourthlinePoliciesFragment> {
  private final Provider<FourthlineTheme> fourthlineThemeProvider;

  private final Provider<GetFourthlineNetworkEnvironmentUseCase> getFourthlineNetworkEnvironmentUseCaseProvider;

  private final Provider<IsDevFlavorUseCase> isDevFlavorUseCaseProvider;

  private final Provider<IsUatFlavorUseCase> isUatFlavorUseCaseProvider;

  /**
   * Providers are kept rather than values, so each injectMembers call asks for instances again;
   * whether those are shared depends on how each binding is scoped.
   */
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
    // Fields are set in the order theme, environment, dev flavor, uat flavor, and each get() runs
    // before its assignment. If a provider throws, the fields after it stay unset.
    injectFourthlineTheme(instance, fourthlineThemeProvider.get());
    injectGetFourthlineNetworkEnvironmentUseCase(instance, getFourthlineNetworkEnvironmentUseCaseProvider.get());
    injectIsDevFlavorUseCase(instance, isDevFlavorUseCaseProvider.get());
    injectIsUatFlavorUseCase(instance, isUatFlavorUseCaseProvider.get());
  }

  /**
   * Overwrites any earlier value, and nothing checks the argument for null.
   */
  public static void injectFourthlineTheme(FourthlinePoliciesFragment instance, FourthlineTheme theme) {
    instance.fourthlineTheme = theme;
  }

  public static void injectGetFourthlineNetworkEnvironmentUseCase(FourthlinePoliciesFragment instance,
      GetFourthlineNetworkEnvironmentUseCase getFourthlineNetworkEnvironmentUseCase) {
    instance.getFourthlineNetworkEnvironmentUseCase = getFourthlineNetworkEnvironmentUseCase;
  }

  public static void injectIsDevFlavorUseCase(FourthlinePoliciesFragment instance,
      IsDevFlavorUseCase isDevFlavorUseCase) {
    instance.isDevFlavorUseCase = isDevFlavorUseCase;
  }

  public static void injectIsUatFlavorUseCase(FourthlinePoliciesFragment instance,
      IsUatFlavorUseCase isUatFlavorUseCase) {
    instance.isUatFlavorUseCase = isUatFlavorUseCase;
  }
}
