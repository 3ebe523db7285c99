/*
 * Dagger factory that builds UploadManager from a ScannerUploadModule and seven providers. The
 * constructor and create only store the providers, so no dependency is resolved until get() runs.
 * get() asks each provider once, casts the values to the parameter types and passes them to the
 * static provide, which calls the module's provideUploadManager and rejects a null result.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UploadManager that ScannerUploadModule.provideUploadManager builds. Each get() calls
 * the module again.
 */
public final class UploadManagerFactory implements Factory<UploadManager> {
  private final ScannerUploadModule module;

  /**
   * Providers are held as raw types; the type of each value is only checked by the casts in get().
   */
  private final Provider flavorProvider;

  private final Provider frameClockProvider;

  private final Provider uploadPolicyProvider;

  private final Provider uploadRepositoryProvider;

  private final Provider uploadPluginsProvider;

  private final Provider cameraErrorHandlerProvider;

  /**
   * Yields an Optional; the raw cast in get() checks that it is an Optional but not what it
   * contains.
   */
  private final Provider scanResultsStoreProvider;

  public UploadManagerFactory(ScannerUploadModule module, Provider flavorProvider,
      Provider frameClockProvider, Provider uploadPolicyProvider,
      Provider uploadRepositoryProvider, Provider uploadPluginsProvider,
      Provider cameraErrorHandlerProvider, Provider scanResultsStoreProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
    this.frameClockProvider = frameClockProvider;
    this.uploadPolicyProvider = uploadPolicyProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.uploadPluginsProvider = uploadPluginsProvider;
    this.cameraErrorHandlerProvider = cameraErrorHandlerProvider;
    this.scanResultsStoreProvider = scanResultsStoreProvider;
  }

  @Override
  public UploadManager get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order of
    // provide's parameters; a value of the wrong type fails here with a ClassCastException.
    return provide(this.module, (FlowContext) this.flavorProvider.get(),
        (FrameClock) this.frameClockProvider.get(), (UploadPolicy) this.uploadPolicyProvider.get(),
        (UploadRepository) this.uploadRepositoryProvider.get(),
        (UploadPlugins) this.uploadPluginsProvider.get(),
        (CameraErrorHandler) this.cameraErrorHandlerProvider.get(),
        (Optional) this.scanResultsStoreProvider.get());
  }

  public static UploadManagerFactory create(ScannerUploadModule module, Provider flavorProvider,
      Provider frameClockProvider, Provider uploadPolicyProvider,
      Provider uploadRepositoryProvider, Provider uploadPluginsProvider,
      Provider cameraErrorHandlerProvider, Provider scanResultsStoreProvider) {
    return new UploadManagerFactory(module, flavorProvider, frameClockProvider,
        uploadPolicyProvider, uploadRepositoryProvider, uploadPluginsProvider,
        cameraErrorHandlerProvider, scanResultsStoreProvider);
  }

  public static UploadManager provide(ScannerUploadModule instance, FlowContext flavor,
      FrameClock frameClock, UploadPolicy uploadPolicy, UploadRepository uploadRepository,
      UploadPlugins uploadPlugins, CameraErrorHandler cameraErrorHandler,
      Optional<ScanResultsStore> scanResultsStore) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // neither get() nor provide ever hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadManager(flavor, frameClock,
        uploadPolicy, uploadRepository, uploadPlugins, cameraErrorHandler, scanResultsStore));
  }
}
