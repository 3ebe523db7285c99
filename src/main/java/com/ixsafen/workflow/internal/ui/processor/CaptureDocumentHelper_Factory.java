/*
 * Supplies CaptureDocumentHelper to dependency injection. DisplayDocumentCaptureFlowProcessor
 * merges this helper's stream with the front-side launch and resubscribes to it on
 * ShowCaptureScreenException. The factory stores one provider for each of the five constructor
 * arguments and resolves them only when get() runs. create() wraps providers in a new factory, and
 * newInstance() calls the constructor with ready values.
 */
package com.ixsafen.workflow.internal.ui.processor;

import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import com.ixsafen.workflow.internal.ui.processor.nfc.NfcFlowHelper;
import com.ixsafen.workflow.internal.workflow.SubmitDocumentTaskCompletionUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The scope and qualifier metadata hold no values, so nothing in this class limits how often a
 * helper is made.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CaptureDocumentHelper_Factory implements Factory<CaptureDocumentHelper> {
  private final Provider<DocumentConfigurationManager> documentConfigurationManagerProvider;

  private final Provider<NfcFlowHelper> nfcFlowHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SubmitDocumentTaskCompletionUseCase> submitTaskCompletionUseCaseProvider;

  private final Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider;

  public CaptureDocumentHelper_Factory(Provider<DocumentConfigurationManager> documentConfigurationManagerProvider, Provider<NfcFlowHelper> nfcFlowHelperProvider, Provider<Navigator> navigatorProvider, Provider<SubmitDocumentTaskCompletionUseCase> submitTaskCompletionUseCaseProvider, Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider) {
    this.documentConfigurationManagerProvider = documentConfigurationManagerProvider;
    this.nfcFlowHelperProvider = nfcFlowHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.submitTaskCompletionUseCaseProvider = submitTaskCompletionUseCaseProvider;
    this.ixsafenRemoteConfigProvider = ixsafenRemoteConfigProvider;
  }

  @Override
  public CaptureDocumentHelper get() {
    // Each call resolves all five providers in constructor order and builds a new helper; nothing
    // here caches it, so instances are shared only if whatever holds this factory shares them.
    return newInstance(documentConfigurationManagerProvider.get(), nfcFlowHelperProvider.get(), navigatorProvider.get(), submitTaskCompletionUseCaseProvider.get(), ixsafenRemoteConfigProvider.get());
  }

  public static CaptureDocumentHelper_Factory create(Provider<DocumentConfigurationManager> documentConfigurationManagerProvider, Provider<NfcFlowHelper> nfcFlowHelperProvider, Provider<Navigator> navigatorProvider, Provider<SubmitDocumentTaskCompletionUseCase> submitTaskCompletionUseCaseProvider, Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider) {
    return new CaptureDocumentHelper_Factory(documentConfigurationManagerProvider, nfcFlowHelperProvider, navigatorProvider, submitTaskCompletionUseCaseProvider, ixsafenRemoteConfigProvider);
  }

  public static CaptureDocumentHelper newInstance(DocumentConfigurationManager documentConfigurationManager, NfcFlowHelper nfcFlowHelper, Navigator navigator, SubmitDocumentTaskCompletionUseCase submitTaskCompletionUseCase, IxsafenRemoteConfig ixsafenRemoteConfig) {
    // The five parameter types all differ, so a reordered constructor breaks compilation here
    // rather than putting a dependency in the wrong place.
    return new CaptureDocumentHelper(documentConfigurationManager, nfcFlowHelper, navigator, submitTaskCompletionUseCase, ixsafenRemoteConfig);
  }
}
