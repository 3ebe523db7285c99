package com.welrora.orca.internal;

/**
 * What NfcModule.provideNfcInputValidator builds: it keeps the values it was made from.
 */
public final class NfcInputValidator implements InputValidator {
  private final RationaleDialog rationaleDialog;

  private final DateFormatter dateFormatter;

  public NfcInputValidator(RationaleDialog rationaleDialog, DateFormatter dateFormatter) {
    this.rationaleDialog = rationaleDialog;
    this.dateFormatter = dateFormatter;
  }
}
