/*
 * Supplies DisplayMotionFlowProcessor to Dagger from two providers, a Navigator and a
 * SubmitTaskCompletionUseCase. get fetches both and passes them through newInstance to the
 * constructor, building a new processor on every call.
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
public final class DisplayMotionFlowProcessor_Factory implements Factory<DisplayMotionFlowProcessor> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SubmitTaskCompletionUseCase> submitTaskCompletionUseCaseProvider;

  public DisplayMotionFlowProcessor_Factory(Provider<Navigator> navigatorProvider, Provider<SubmitTaskCompletionUseCase> submitTaskCompletionUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.submitTaskCompletionUseCaseProvider = submitTaskCompletionUseCaseProvider;
  }

  @Override
  public DisplayMotionFlowProcessor get() {
    // Navigator is fetched before SubmitTaskCompletionUseCase because newInstance takes them by
    // position.
    return newInstance(navigatorProvider.get(), submitTaskCompletionUseCaseProvider.get());
  }

  /**
   * Only stores the providers; neither is called until get runs.
   */
  public static DisplayMotionFlowProcessor_Factory create(Provider<Navigator> navigatorProvider, Provider<SubmitTaskCompletionUseCase> submitTaskCompletionUseCaseProvider) {
    return new DisplayMotionFlowProcessor_Factory(navigatorProvider, submitTaskCompletionUseCaseProvider);
  }

  /**
   * Direct construction path taking ready instances in the constructor's order.
   */
  public static DisplayMotionFlowProcessor newInstance(Navigator navigator, SubmitTaskCompletionUseCase submitTaskCompletionUseCase) {
    return new DisplayMotionFlowProcessor(navigator, submitTaskCompletionUseCase);
  }
}
