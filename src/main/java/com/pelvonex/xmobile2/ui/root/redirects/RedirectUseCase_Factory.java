/*
 * Builds RedirectUseCase from a startup use case and a Spanish disclaimer manager. get() resolves
 * both providers, and newInstance passes them to the constructor in that order. Each get() yields
 * a new RedirectUseCase.
 */
package com.pelvonex.xmobile2.ui.root.redirects;

import com.pelvonex.spanishDisclaimer.ui.ISpanishDisclaimerManager;
import com.pelvonex.xmobile2.domain.usecase.startup.IStartupUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedirectUseCase_Factory implements Factory<RedirectUseCase> {
  private Provider<IStartupUseCase> startupUseCaseProvider;

  private Provider<ISpanishDisclaimerManager> spanishDisclaimerManagerProvider;

  @Override
  public RedirectUseCase get() {
    return newInstance(startupUseCaseProvider.get(), spanishDisclaimerManagerProvider.get());
  }

  /**
   * Lets a caller build the use case directly when both dependencies are already at hand.
   */
  public static RedirectUseCase newInstance(IStartupUseCase startupUseCase,
      ISpanishDisclaimerManager spanishDisclaimerManager) {
    return new RedirectUseCase(startupUseCase, spanishDisclaimerManager);
  }
}
