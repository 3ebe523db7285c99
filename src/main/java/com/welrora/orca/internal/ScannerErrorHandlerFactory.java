/*
 * Adapts CameraModule.provideScannerErrorHandler to an injection factory: get() draws the upload
 * service, popup handler, scanner mode and KYC session from four untyped providers, casts them,
 * and passes them with the module to the static provide.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ErrorHandler that CameraModule.provideScannerErrorHandler builds. Each get() calls
 * the module again.
 */
public final class ScannerErrorHandlerFactory implements Factory<ErrorHandler> {
  private final CameraModule module;

  private final Provider uploadServiceProvider;

  private final Provider popupHandlerProvider;

  private final Provider scannerModeProvider;

  private final Provider kycSessionProvider;

  public ScannerErrorHandlerFactory(CameraModule module, Provider uploadServiceProvider,
      Provider popupHandlerProvider, Provider scannerModeProvider, Provider kycSessionProvider) {
    this.module = module;
    this.uploadServiceProvider = uploadServiceProvider;
    this.popupHandlerProvider = popupHandlerProvider;
    this.scannerModeProvider = scannerModeProvider;
    this.kycSessionProvider = kycSessionProvider;
  }

  @Override
  public ErrorHandler get() {
    // Arguments are evaluated left to right, so the providers run in upload service, popup
    // handler, scanner mode, session order. A provider yielding another type throws a
    // ClassCastException.
    return provide(this.module, (UploadService) this.uploadServiceProvider.get(),
        (PopupHandler) this.popupHandlerProvider.get(),
        (ScannerMode) this.scannerModeProvider.get(), (KycContext) this.kycSessionProvider.get());
  }

  /**
   * create and the constructor take the providers in the same order in which get() passes their
   * values on.
   */
  public static ScannerErrorHandlerFactory create(CameraModule module,
      Provider uploadServiceProvider, Provider popupHandlerProvider, Provider scannerModeProvider,
      Provider kycSessionProvider) {
    return new ScannerErrorHandlerFactory(module, uploadServiceProvider, popupHandlerProvider,
        scannerModeProvider, kycSessionProvider);
  }

  public static ErrorHandler provide(CameraModule instance, UploadService uploadService,
      PopupHandler popupHandler, ScannerMode scannerMode, KycContext kycSession) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScannerErrorHandler(uploadService, popupHandler, scannerMode, kycSession));
  }
}
