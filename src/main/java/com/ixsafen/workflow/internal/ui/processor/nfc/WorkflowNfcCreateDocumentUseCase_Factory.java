/*
 * Supplies WorkflowNfcCreateDocumentUseCase to Dagger. Every get fetches an NfcDataRepository and
 * an NfcTracker from the stored providers and builds a new use case through newInstance. The use
 * case calls the repository to upload chip data when a scan result is present. With no scan
 * result, it returns the captured uploads without touching the repository.
 */
package com.ixsafen.workflow.internal.ui.processor.nfc;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.NfcTracker;
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDataRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowNfcCreateDocumentUseCase_Factory implements Factory<WorkflowNfcCreateDocumentUseCase> {
  private final Provider<NfcDataRepository> nfcDataRepositoryProvider;

  /**
   * Fetched on every get like the repository, so its binding must resolve whenever a use case is
   * built.
   */
  private final Provider<NfcTracker> nfcTrackerProvider;

  public WorkflowNfcCreateDocumentUseCase_Factory(Provider<NfcDataRepository> nfcDataRepositoryProvider, Provider<NfcTracker> nfcTrackerProvider) {
    this.nfcDataRepositoryProvider = nfcDataRepositoryProvider;
    this.nfcTrackerProvider = nfcTrackerProvider;
  }

  @Override
  public WorkflowNfcCreateDocumentUseCase get() {
    return newInstance(nfcDataRepositoryProvider.get(), nfcTrackerProvider.get());
  }

  public static WorkflowNfcCreateDocumentUseCase_Factory create(Provider<NfcDataRepository> nfcDataRepositoryProvider, Provider<NfcTracker> nfcTrackerProvider) {
    return new WorkflowNfcCreateDocumentUseCase_Factory(nfcDataRepositoryProvider, nfcTrackerProvider);
  }

  public static WorkflowNfcCreateDocumentUseCase newInstance(NfcDataRepository nfcDataRepository, NfcTracker nfcTracker) {
    return new WorkflowNfcCreateDocumentUseCase(nfcDataRepository, nfcTracker);
  }
}
