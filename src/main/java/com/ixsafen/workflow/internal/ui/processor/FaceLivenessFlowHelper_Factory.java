/*
 * Supplies FaceLivenessFlowHelper to Dagger. It holds four providers, and on each get it fetches a
 * Navigator, a SubmitTaskCompletionUseCase, a PermissionsFlowHelper and an IxsafenRemoteConfig,
 * then passes them through newInstance to the helper's constructor.
 * DisplayFaceCaptureFlowProcessor takes the helper built here and, for face video tasks, composes
 * the helper's process transformer onto the UI events. The helper's PermissionsFlowHelper comes
 * from its own provider, so the bindings decide whether it is the same instance the face processor
 * gets.
 */
package com.ixsafen.workflow.internal.ui.processor;

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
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
public final class FaceLivenessFlowHelper_Factory implements Factory<FaceLivenessFlowHelper> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SubmitTaskCompletionUseCase> submitTaskCompletionUseCaseProvider;

  private final Provider<PermissionsFlowHelper> permissionsFlowHelperProvider;

  private final Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider;

  public FaceLivenessFlowHelper_Factory(Provider<Navigator> navigatorProvider, Provider<SubmitTaskCompletionUseCase> submitTaskCompletionUseCaseProvider, Provider<PermissionsFlowHelper> permissionsFlowHelperProvider, Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider) {
    this.navigatorProvider = navigatorProvider;
    this.submitTaskCompletionUseCaseProvider = submitTaskCompletionUseCaseProvider;
    this.permissionsFlowHelperProvider = permissionsFlowHelperProvider;
    this.ixsafenRemoteConfigProvider = ixsafenRemoteConfigProvider;
  }

  @Override
  public FaceLivenessFlowHelper get() {
    // Returns a new helper on every call, with nothing cached here.
    return newInstance(navigatorProvider.get(), submitTaskCompletionUseCaseProvider.get(), permissionsFlowHelperProvider.get(), ixsafenRemoteConfigProvider.get());
  }

  public static FaceLivenessFlowHelper_Factory create(Provider<Navigator> navigatorProvider, Provider<SubmitTaskCompletionUseCase> submitTaskCompletionUseCaseProvider, Provider<PermissionsFlowHelper> permissionsFlowHelperProvider, Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider) {
    return new FaceLivenessFlowHelper_Factory(navigatorProvider, submitTaskCompletionUseCaseProvider, permissionsFlowHelperProvider, ixsafenRemoteConfigProvider);
  }

  /**
   * Parameter order follows the helper's constructor: Navigator, then the completion use case, the
   * permissions helper and the remote config.
   */
  public static FaceLivenessFlowHelper newInstance(Navigator navigator, SubmitTaskCompletionUseCase submitTaskCompletionUseCase, PermissionsFlowHelper permissionsFlowHelper, IxsafenRemoteConfig ixsafenRemoteConfig) {
    return new FaceLivenessFlowHelper(navigator, submitTaskCompletionUseCase, permissionsFlowHelper, ixsafenRemoteConfig);
  }
}
