/*
 * Keeps the date formatter, networking, logger, dialog styles and rationale dialog it is built
 * with. Each is private and final, set once by the constructor.
 */
package com.welrora.orca.internal;

/**
 * What KycModule.provideDocumentValidator builds: it keeps the values it was made from.
 */
public final class DocumentValidator implements InputValidator {
  private final DateFormatter dateFormatter;

  private final Networking networking;

  private final Logger logger;

  private final DialogStyles dialogStyles;

  private final RationaleDialog rationaleDialog;

  public DocumentValidator(DateFormatter dateFormatter, Networking networking, Logger logger,
      DialogStyles dialogStyles, RationaleDialog rationaleDialog) {
    this.dateFormatter = dateFormatter;
    this.networking = networking;
    this.logger = logger;
    this.dialogStyles = dialogStyles;
    this.rationaleDialog = rationaleDialog;
  }
}
