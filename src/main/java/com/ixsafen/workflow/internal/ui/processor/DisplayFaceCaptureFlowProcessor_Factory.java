/*
 * Supplies DisplayFaceCaptureFlowProcessor to Dagger. Six providers are stored at construction,
 * and on every get each is asked once for its value. The values are handed through newInstance to
 * the processor's constructor in declaration order. The processor built here sends face video
 * tasks to the FaceLivenessFlowHelper it receives and handles face photo tasks itself with the
 * PermissionsFlowHelper, Navigator and SubmitTaskCompletionUseCase. Since get never caches, the
 * providers' bindings decide whether processors share those dependencies.
 */
package com.ixsafen.workflow.internal.ui.processor;

import android.content.Context;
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
public final class DisplayFaceCaptureFlowProcessor_Factory implements Factory<DisplayFaceCaptureFlowProcessor> {
  private final Provider<Context> contextProvider;

  /**
   * The FaceLivenessFlowHelper from this provider is the one the processor composes onto the UI
   * events of a FaceVideoTask.
   */
  private final Provider<FaceLivenessFlowHelper> faceLivenessFlowHelperProvider;

  private final Provider<PermissionsFlowHelper> permissionsFlowHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SubmitTaskCompletionUseCase> submitTaskCompletionUseCaseProvider;

  private final Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider;

  public DisplayFaceCaptureFlowProcessor_Factory(Provider<Context> contextProvider, Provider<FaceLivenessFlowHelper> faceLivenessFlowHelperProvider, Provider<PermissionsFlowHelper> permissionsFlowHelperProvider, Provider<Navigator> navigatorProvider, Provider<SubmitTaskCompletionUseCase> submitTaskCompletionUseCaseProvider, Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.faceLivenessFlowHelperProvider = faceLivenessFlowHelperProvider;
    this.permissionsFlowHelperProvider = permissionsFlowHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.submitTaskCompletionUseCaseProvider = submitTaskCompletionUseCaseProvider;
    this.ixsafenRemoteConfigProvider = ixsafenRemoteConfigProvider;
  }

  @Override
  public DisplayFaceCaptureFlowProcessor get() {
    // Provider order must match newInstance's parameters, which mirror the processor constructor.
    // All six are fetched on each call, Context and IxsafenRemoteConfig included, so each needs a
    // binding.
    return newInstance(contextProvider.get(), faceLivenessFlowHelperProvider.get(), permissionsFlowHelperProvider.get(), navigatorProvider.get(), submitTaskCompletionUseCaseProvider.get(), ixsafenRemoteConfigProvider.get());
  }

  public static DisplayFaceCaptureFlowProcessor_Factory create(Provider<Context> contextProvider, Provider<FaceLivenessFlowHelper> faceLivenessFlowHelperProvider, Provider<PermissionsFlowHelper> permissionsFlowHelperProvider, Provider<Navigator> navigatorProvider, Provider<SubmitTaskCompletionUseCase> submitTaskCompletionUseCaseProvider, Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider) {
    return new DisplayFaceCaptureFlowProcessor_Factory(contextProvider, faceLivenessFlowHelperProvider, permissionsFlowHelperProvider, navigatorProvider, submitTaskCompletionUseCaseProvider, ixsafenRemoteConfigProvider);
  }

  /**
   * Lets callers build the processor from ready instances without providers, for example with
   * stubbed helpers.
   */
  public static DisplayFaceCaptureFlowProcessor newInstance(Context context, FaceLivenessFlowHelper faceLivenessFlowHelper, PermissionsFlowHelper permissionsFlowHelper, Navigator navigator, SubmitTaskCompletionUseCase submitTaskCompletionUseCase, IxsafenRemoteConfig ixsafenRemoteConfig) {
    return new DisplayFaceCaptureFlowProcessor(context, faceLivenessFlowHelper, permissionsFlowHelper, navigator, submitTaskCompletionUseCase, ixsafenRemoteConfig);
  }
}
