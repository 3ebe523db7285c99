/*
 * Adapts ScannerModule.provideScannerPresenter to an injection factory. The constructor keeps the
 * module and nine untyped providers. get() asks each provider for a value, casts it and passes all
 * nine with the module to the static provide, which calls the module and rejects a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the ScannerPresenter that ScannerModule.provideScannerPresenter builds. Each get() calls
 * the module again.
 */
public final class ScannerPresenterFactory implements Factory<ScannerPresenter> {
  private final ScannerModule module;

  private final Provider uploadServiceProvider;

  private final Provider uploadQueueProvider;

  private final Provider kycSessionProvider;

  private final Provider eventTrackerProvider;

  private final Provider scannerSettingsProvider;

  private final Provider uploadCoordinatorProvider;

  private final Provider scanValidatorProvider;

  private final Provider scannerTextsProvider;

  private final Provider coroutineScopeProvider;

  /**
   * Parameters after the module follow the module method's order, and get() relies on that
   * pairing. Because the fields are raw, a provider bound to the wrong slot fails with a
   * ClassCastException in get(), not at construction.
   */
  public ScannerPresenterFactory(ScannerModule module, Provider uploadServiceProvider,
      Provider uploadQueueProvider, Provider kycSessionProvider, Provider eventTrackerProvider,
      Provider scannerSettingsProvider, Provider uploadCoordinatorProvider,
      Provider scanValidatorProvider, Provider scannerTextsProvider,
      Provider coroutineScopeProvider) {
    this.module = module;
    this.uploadServiceProvider = uploadServiceProvider;
    this.uploadQueueProvider = uploadQueueProvider;
    this.kycSessionProvider = kycSessionProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.scannerSettingsProvider = scannerSettingsProvider;
    this.uploadCoordinatorProvider = uploadCoordinatorProvider;
    this.scanValidatorProvider = scanValidatorProvider;
    this.scannerTextsProvider = scannerTextsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ScannerPresenter get() {
    // Arguments are evaluated left to right, so the providers run in constructor order. Each call
    // queries all nine again, so whether presenters share collaborators depends on how those
    // providers are scoped.
    return provide(this.module, (UploadService) this.uploadServiceProvider.get(),
        (UploadQueue) this.uploadQueueProvider.get(), (KycContext) this.kycSessionProvider.get(),
        (EventTracker) this.eventTrackerProvider.get(),
        (ScannerSettings) this.scannerSettingsProvider.get(),
        (UploadCoordinator) this.uploadCoordinatorProvider.get(),
        (ScanValidator) this.scanValidatorProvider.get(),
        (ScannerTexts) this.scannerTextsProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  /**
   * Static entry point, equivalent to the constructor and with the same parameter order.
   */
  public static ScannerPresenterFactory create(ScannerModule module,
      Provider uploadServiceProvider, Provider uploadQueueProvider, Provider kycSessionProvider,
      Provider eventTrackerProvider, Provider scannerSettingsProvider,
      Provider uploadCoordinatorProvider, Provider scanValidatorProvider,
      Provider scannerTextsProvider, Provider coroutineScopeProvider) {
    return new ScannerPresenterFactory(module, uploadServiceProvider, uploadQueueProvider,
        kycSessionProvider, eventTrackerProvider, scannerSettingsProvider,
        uploadCoordinatorProvider, scanValidatorProvider, scannerTextsProvider,
        coroutineScopeProvider);
  }

  /**
   * Usable without providers when the caller already holds all nine values.
   */
  public static ScannerPresenter provide(ScannerModule instance, UploadService uploadService,
      UploadQueue uploadQueue, KycContext kycSession, EventTracker eventTracker,
      ScannerSettings scannerSettings, UploadCoordinator uploadCoordinator,
      ScanValidator scanValidator, ScannerTexts scannerTexts, CoroutineScope coroutineScope) {
    // The module builds a new presenter per call; a null result throws a NullPointerException
    // rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideScannerPresenter(uploadService,
        uploadQueue, kycSession, eventTracker, scannerSettings, uploadCoordinator, scanValidator,
        scannerTexts, coroutineScope));
  }
}
