/*
 * Supplies PoaFlowProcessor to Dagger from a Navigator provider and a SubmitTaskCompletionUseCase
 * provider. Each get calls both and builds a new processor through newInstance; create and the
 * constructor only store the providers.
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
public final class PoaFlowProcessor_Factory implements Factory<PoaFlowProcessor> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * Named for the processor's completionUseCase parameter, which has the same
   * SubmitTaskCompletionUseCase type the other processors here take.
   */
  private final Provider<SubmitTaskCompletionUseCase> completionUseCaseProvider;

  public PoaFlowProcessor_Factory(Provider<Navigator> navigatorProvider, Provider<SubmitTaskCompletionUseCase> completionUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.completionUseCaseProvider = completionUseCaseProvider;
  }

  @Override
  public PoaFlowProcessor get() {
    return newInstance(navigatorProvider.get(), completionUseCaseProvider.get());
  }

  public static PoaFlowProcessor_Factory create(Provider<Navigator> navigatorProvider, Provider<SubmitTaskCompletionUseCase> completionUseCaseProvider) {
    return new PoaFlowProcessor_Factory(navigatorProvider, completionUseCaseProvider);
  }

  /**
   * Takes the two dependencies in constructor order, for building the processor without providers.
   */
  public static PoaFlowProcessor newInstance(Navigator navigator, SubmitTaskCompletionUseCase completionUseCase) {
    return new PoaFlowProcessor(navigator, completionUseCase);
  }
}
