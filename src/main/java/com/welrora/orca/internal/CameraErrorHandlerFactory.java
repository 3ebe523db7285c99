/*
 * Each get() asks three providers for a PopupHandler, ScannerMode and KycContext, casts them, and
 * passes them to CameraModule.provideCameraErrorHandler through the static provide, which rejects
 * a null result. Nothing is cached, so each call yields a new CameraErrorHandler.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CameraErrorHandler that CameraModule.provideCameraErrorHandler builds. Each get()
 * calls the module again.
 */
public final class CameraErrorHandlerFactory implements Factory<CameraErrorHandler> {
  private final CameraModule module;

  /**
   * Raw providers; get() casts their values to PopupHandler, ScannerMode and KycContext in that
   * order.
   */
  private final Provider popupHandlerProvider;

  private final Provider scannerModeProvider;

  private final Provider kycSessionProvider;

  public CameraErrorHandlerFactory(CameraModule module, Provider popupHandlerProvider,
      Provider scannerModeProvider, Provider kycSessionProvider) {
    this.module = module;
    this.popupHandlerProvider = popupHandlerProvider;
    this.scannerModeProvider = scannerModeProvider;
    this.kycSessionProvider = kycSessionProvider;
  }

  @Override
  public CameraErrorHandler get() {
    return provide(this.module, (PopupHandler) this.popupHandlerProvider.get(),
        (ScannerMode) this.scannerModeProvider.get(), (KycContext) this.kycSessionProvider.get());
  }

  public static CameraErrorHandlerFactory create(CameraModule module,
      Provider popupHandlerProvider, Provider scannerModeProvider, Provider kycSessionProvider) {
    return new CameraErrorHandlerFactory(module, popupHandlerProvider, scannerModeProvider,
        kycSessionProvider);
  }

  public static CameraErrorHandler provide(CameraModule instance, PopupHandler popupHandler,
      ScannerMode scannerMode, KycContext kycSession) {
    // The arguments keep provideCameraErrorHandler's parameter order, and it builds the
    // CameraErrorHandler from these same three values.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraErrorHandler(popupHandler,
        scannerMode, kycSession));
  }
}
