/*
 * Supplies NfcFlowHelper to Dagger. get calls the Navigator and WorkflowNfcCreateDocumentUseCase
 * providers once each and passes the results through newInstance to the helper's constructor,
 * making a new helper per call.
 */
package com.ixsafen.workflow.internal.ui.processor.nfc;

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcFlowHelper_Factory implements Factory<NfcFlowHelper> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * The use case from this provider adds the uploaded chip data to the captured media when a scan
   * succeeded. It reports a failed chip upload as a Failure outcome.
   */
  private final Provider<WorkflowNfcCreateDocumentUseCase> createDocumentUseCaseProvider;

  public NfcFlowHelper_Factory(Provider<Navigator> navigatorProvider, Provider<WorkflowNfcCreateDocumentUseCase> createDocumentUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.createDocumentUseCaseProvider = createDocumentUseCaseProvider;
  }

  @Override
  public NfcFlowHelper get() {
    return newInstance(navigatorProvider.get(), createDocumentUseCaseProvider.get());
  }

  public static NfcFlowHelper_Factory create(Provider<Navigator> navigatorProvider, Provider<WorkflowNfcCreateDocumentUseCase> createDocumentUseCaseProvider) {
    return new NfcFlowHelper_Factory(navigatorProvider, createDocumentUseCaseProvider);
  }

  /**
   * Builds the helper from ready instances in constructor order.
   */
  public static NfcFlowHelper newInstance(Navigator navigator, WorkflowNfcCreateDocumentUseCase createDocumentUseCase) {
    return new NfcFlowHelper(navigator, createDocumentUseCase);
  }
}
