/*
 * Stores the five values NfcModule.provideNfcNavigator passes, in final fields assigned once by
 * its constructor.
 */
package com.welrora.orca.internal;

/**
 * What NfcModule.provideNfcNavigator builds: it keeps the values it was made from.
 */
public final class NfcNavigator {
  private final FlowContext flavor;

  private final NfcDispatcher nfcDispatcher;

  private final PopupHandler popupHandler;

  private final OrcaDestroyer screenEnvironment;

  private final NavigationDispatcher navigationDispatcher;

  /**
   * Parameter order matters: flavor, dispatcher, popup handler, screen environment, navigation
   * dispatcher; none is checked for null.
   */
  public NfcNavigator(FlowContext flavor, NfcDispatcher nfcDispatcher, PopupHandler popupHandler,
      OrcaDestroyer screenEnvironment, NavigationDispatcher navigationDispatcher) {
    this.flavor = flavor;
    this.nfcDispatcher = nfcDispatcher;
    this.popupHandler = popupHandler;
    this.screenEnvironment = screenEnvironment;
    this.navigationDispatcher = navigationDispatcher;
  }
}
