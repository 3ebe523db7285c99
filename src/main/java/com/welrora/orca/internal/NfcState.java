/*
 * Holds the navigation dispatcher, NFC repository, logger and dialog styles it is built with in
 * final fields, storing each constructor argument as given without null checks; nothing in the
 * class reads them back.
 */
package com.welrora.orca.internal;

/**
 * What NfcModule.provideNfcState builds: it keeps the values it was made from.
 */
public final class NfcState {
  private final NavigationDispatcher navigationDispatcher;

  private final NfcRepository nfcRepository;

  private final Logger logger;

  private final DialogStyles dialogStyles;

  public NfcState(NavigationDispatcher navigationDispatcher, NfcRepository nfcRepository,
      Logger logger, DialogStyles dialogStyles) {
    this.navigationDispatcher = navigationDispatcher;
    this.nfcRepository = nfcRepository;
    this.logger = logger;
    this.dialogStyles = dialogStyles;
  }
}
