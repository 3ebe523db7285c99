/*
 * Supplies RetryTaskProcessor to Dagger. It keeps a Navigator provider and a
 * SubmitTaskCompletionUseCase provider. Every get fetches one value from each and hands both
 * through newInstance to the processor's constructor, so a new processor comes back each time.
 */
package com.ixsafen.workflow.internal.ui.processor;

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import com.ixsafen.workflow.internal.workflow.SubmitTaskCompletionUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetryTaskProcessor_Factory implements Factory<RetryTaskProcessor> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SubmitTaskCompletionUseCase> completionUseCaseProvider;

  public RetryTaskProcessor_Factory(Provider<Navigator> navigatorProvider, Provider<SubmitTaskCompletionUseCase> completionUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.completionUseCaseProvider = completionUseCaseProvider;
  }

  @Override
  public RetryTaskProcessor get() {
    // A failing provider makes get throw before any processor exists.
    return newInstance(navigatorProvider.get(), completionUseCaseProvider.get());
  }

  public static RetryTaskProcessor_Factory create(Provider<Navigator> navigatorProvider, Provider<SubmitTaskCompletionUseCase> completionUseCaseProvider) {
    return new RetryTaskProcessor_Factory(navigatorProvider, completionUseCaseProvider);
  }

  /**
   * Same construction without providers. Arguments must follow the constructor's order: Navigator,
   * then the completion use case.
   */
  public static RetryTaskProcessor newInstance(Navigator navigator, SubmitTaskCompletionUseCase completionUseCase) {
    return new RetryTaskProcessor(navigator, completionUseCase);
  }
}
