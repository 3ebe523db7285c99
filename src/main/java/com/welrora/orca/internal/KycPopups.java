package com.welrora.orca.internal;

/**
 * What KycProvidersModule.provideKycPopups builds: it keeps the values it was made from.
 */
public final class KycPopups {
  private final PopupHandler popupHandler;

  public KycPopups(PopupHandler popupHandler) {
    this.popupHandler = popupHandler;
  }
}
