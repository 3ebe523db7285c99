/*
 * Builds DisplayDocumentCaptureFlowProcessor instances for Dagger. The constructor or create
 * stores one Provider per dependency. Each get call asks all six providers for a value and passes
 * the values through newInstance to the processor's constructor. newInstance can also be called
 * directly with ready instances, bypassing the providers. Because get calls Provider.get every
 * time, the providers' bindings decide whether two processors share a Navigator, an NfcInteractor
 * or any other dependency; this class has no say in it.
 */
package com.ixsafen.workflow.internal.ui.processor;

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor;
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisplayDocumentCaptureFlowProcessor_Factory implements Factory<DisplayDocumentCaptureFlowProcessor> {
  /**
   * Fields follow the processor constructor's parameter order, and get reads them in that same
   * order. Adding or reordering a dependency means changing the fields, both constructors'
   * signatures, get and newInstance together.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PermissionsFlowHelper> permissionsFlowHelperProvider;

  private final Provider<CaptureDocumentHelper> captureDocumentHelperProvider;

  private final Provider<WorkflowSupportedDocumentsStore> workflowSupportedDocumentsStoreProvider;

  private final Provider<NfcInteractor> nfcInteractorProvider;

  private final Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider;

  public DisplayDocumentCaptureFlowProcessor_Factory(Provider<Navigator> navigatorProvider, Provider<PermissionsFlowHelper> permissionsFlowHelperProvider, Provider<CaptureDocumentHelper> captureDocumentHelperProvider, Provider<WorkflowSupportedDocumentsStore> workflowSupportedDocumentsStoreProvider, Provider<NfcInteractor> nfcInteractorProvider, Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider) {
    this.navigatorProvider = navigatorProvider;
    this.permissionsFlowHelperProvider = permissionsFlowHelperProvider;
    this.captureDocumentHelperProvider = captureDocumentHelperProvider;
    this.workflowSupportedDocumentsStoreProvider = workflowSupportedDocumentsStoreProvider;
    this.nfcInteractorProvider = nfcInteractorProvider;
    this.ixsafenRemoteConfigProvider = ixsafenRemoteConfigProvider;
  }

  @Override
  public DisplayDocumentCaptureFlowProcessor get() {
    // Nothing is cached, so each call builds a new processor. A provider that throws makes this
    // call throw before the processor is created.
    return newInstance(navigatorProvider.get(), permissionsFlowHelperProvider.get(), captureDocumentHelperProvider.get(), workflowSupportedDocumentsStoreProvider.get(), nfcInteractorProvider.get(), ixsafenRemoteConfigProvider.get());
  }

  /**
   * Same as calling the constructor: it stores the six providers and calls none of them. A failing
   * binding therefore only shows up when get runs.
   */
  public static DisplayDocumentCaptureFlowProcessor_Factory create(Provider<Navigator> navigatorProvider, Provider<PermissionsFlowHelper> permissionsFlowHelperProvider, Provider<CaptureDocumentHelper> captureDocumentHelperProvider, Provider<WorkflowSupportedDocumentsStore> workflowSupportedDocumentsStoreProvider, Provider<NfcInteractor> nfcInteractorProvider, Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider) {
    return new DisplayDocumentCaptureFlowProcessor_Factory(navigatorProvider, permissionsFlowHelperProvider, captureDocumentHelperProvider, workflowSupportedDocumentsStoreProvider, nfcInteractorProvider, ixsafenRemoteConfigProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, with no checks here.
   */
  public static DisplayDocumentCaptureFlowProcessor newInstance(Navigator navigator, PermissionsFlowHelper permissionsFlowHelper, CaptureDocumentHelper captureDocumentHelper, WorkflowSupportedDocumentsStore workflowSupportedDocumentsStore, NfcInteractor nfcInteractor, IxsafenRemoteConfig ixsafenRemoteConfig) {
    return new DisplayDocumentCaptureFlowProcessor(navigator, permissionsFlowHelper, captureDocumentHelper, workflowSupportedDocumentsStore, nfcInteractor, ixsafenRemoteConfig);
  }
}
