/*
 * Implements the view model's assisted factory interface by forwarding to
 * CodeVerificationViewModel_Factory. The caller passes only the
 * TwoFactorAuthenticationStarterData, and the delegate resolves the remaining nine dependencies.
 */
package com.pelvonex.authentication.ui.codeVerification;

import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CodeVerificationViewModel_ICodeVerificationViewModelFactory_Impl implements CodeVerificationViewModel.ICodeVerificationViewModelFactory {
  private CodeVerificationViewModel_Factory delegateFactory;

  // The package-private constructor limits creation to code in this package.
  CodeVerificationViewModel_ICodeVerificationViewModelFactory_Impl(
      CodeVerificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CodeVerificationViewModel create(TwoFactorAuthenticationStarterData tfaStarterData) {
    // Each call yields a new view model; nothing is cached here.
    return delegateFactory.get(tfaStarterData);
  }
}
