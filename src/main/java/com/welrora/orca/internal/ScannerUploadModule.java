/*
 * Plain factory methods that each construct one upload object from their arguments. UploadResults
 * and UploadManager are both given the same optional ScanResultsStore, and the manager is built
 * from the policy, repository and plugins that the other methods produce.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds what the scanner uploads with: results, policy, repository, plugins and manager.
 */
public final class ScannerUploadModule {
  public UploadResults provideUploadResults(Optional<ScanResultsStore> scanResultsStore) {
    return new UploadResults(scanResultsStore);
  }

  public UploadPolicy provideUploadPolicy(FlowContext flavor) {
    return new UploadPolicy(flavor);
  }

  public UploadRepository provideUploadRepository(ScanRepository scanRepository) {
    return new UploadRepository(scanRepository);
  }

  /**
   * plugins is a raw List and is passed on without checking its element types.
   */
  public UploadPlugins provideUploadPlugins(List plugins) {
    return new UploadPlugins(plugins);
  }

  public UploadManager provideUploadManager(FlowContext flavor, FrameClock frameClock,
      UploadPolicy uploadPolicy, UploadRepository uploadRepository, UploadPlugins uploadPlugins,
      CameraErrorHandler cameraErrorHandler, Optional<ScanResultsStore> scanResultsStore) {
    return new UploadManager(flavor, frameClock, uploadPolicy, uploadRepository, uploadPlugins,
        cameraErrorHandler, scanResultsStore);
  }

  /**
   * The results and manager come in as providers, so neither is built when the coordinator is
   * constructed.
   */
  public UploadCoordinator provideUploadCoordinator(UploadService uploadService,
      Provider<UploadResults> uploadResultsProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return new UploadCoordinator(uploadService, uploadResultsProvider, uploadManagerProvider);
  }
}
