/*
 * Holds an upload service and providers for upload results and the upload manager, all set in the
 * constructor and never reassigned.
 */
package com.welrora.orca.internal;

import javax.inject.Provider;

/**
 * What ScannerUploadModule.provideUploadCoordinator builds: it keeps the values it was made from.
 */
public final class UploadCoordinator {
  private final UploadService uploadService;

  /**
   * Kept as providers: the constructor calls neither, so building a coordinator resolves no
   * results or manager.
   */
  private final Provider<UploadResults> uploadResultsProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  public UploadCoordinator(UploadService uploadService,
      Provider<UploadResults> uploadResultsProvider,
      Provider<UploadManager> uploadManagerProvider) {
    this.uploadService = uploadService;
    this.uploadResultsProvider = uploadResultsProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }
}
