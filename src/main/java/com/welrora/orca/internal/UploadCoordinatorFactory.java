/*
 * Dagger factory for UploadCoordinator: get() resolves only the upload service. It passes that
 * service, with the two unresolved providers, to the static provide, which hands all three to
 * ScannerUploadModule.provideUploadCoordinator and checks the result for null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UploadCoordinator that ScannerUploadModule.provideUploadCoordinator builds. Each
 * get() calls the module again.
 */
public final class UploadCoordinatorFactory implements Factory<UploadCoordinator> {
  private final ScannerUploadModule module;

  /**
   * The three providers are raw, and only uploadServiceProvider's value is cast, in get(). The
   * other two reach provide as unchecked Provider values.
   */
  private final Provider uploadServiceProvider;

  private final Provider uploadResultsProvider;

  private final Provider uploadManagerProvider;

  public UploadCoordinatorFactory(ScannerUploadModule module, Provider uploadServiceProvider,
      Provider uploadResultsProvider, Provider uploadManagerProvider) {
    this.module = module;
    this.uploadServiceProvider = uploadServiceProvider;
    this.uploadResultsProvider = uploadResultsProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public UploadCoordinator get() {
    // The results and manager providers are passed on as they are, not called, so each get()
    // fetches one upload service and nothing else.
    return provide(this.module, (UploadService) this.uploadServiceProvider.get(),
        this.uploadResultsProvider, this.uploadManagerProvider);
  }

  public static UploadCoordinatorFactory create(ScannerUploadModule module,
      Provider uploadServiceProvider, Provider uploadResultsProvider,
      Provider uploadManagerProvider) {
    return new UploadCoordinatorFactory(module, uploadServiceProvider, uploadResultsProvider,
        uploadManagerProvider);
  }

  public static UploadCoordinator provide(ScannerUploadModule instance,
      UploadService uploadService, Provider<UploadResults> uploadResultsProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadCoordinator(uploadService,
        uploadResultsProvider, uploadManagerProvider));
  }
}
